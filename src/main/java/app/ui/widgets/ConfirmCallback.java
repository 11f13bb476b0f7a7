/*
 * Callback with no arguments, invoked when the user confirms.
 */
package app.ui.widgets;

public interface ConfirmCallback {
    void onConfirm();
}
