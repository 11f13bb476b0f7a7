/*
 * Receives the dialog's item on confirmation or on reported failure.
 */
package app.ui.widgets;

public interface LoadingListener {

    public void onValue(Object obj);

    public void onFailure(Object obj);
}
