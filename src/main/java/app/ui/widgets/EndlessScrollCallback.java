/*
 * Single callback that receives a selected page number.
 */
package app.ui.widgets;

public interface EndlessScrollCallback {

    void onSelected(int pageNo);

}
