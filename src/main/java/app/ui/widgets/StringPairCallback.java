/*
 * Callback that receives one object together with a pair of strings.
 */
package app.ui.widgets;

public interface StringPairCallback {
    void accept(Object element, String left, String right);
}
