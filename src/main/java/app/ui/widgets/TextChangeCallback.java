/*
 * Callback reporting changed text together with an index and a count.
 */
package app.ui.widgets;

public interface TextChangeCallback {
    void onTextChanged(CharSequence str, int index, int count);
}
