/*
 * Callback with no arguments, invoked to signal that something changed.
 */
package app.ui.widgets;

public interface ChangeCallback {
    void notifyChanged();
}
