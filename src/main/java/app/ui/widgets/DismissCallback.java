/*
 * Callback with no arguments, invoked when something is dismissed.
 */
package app.ui.widgets;

public interface DismissCallback {
    void onDismiss();
}
