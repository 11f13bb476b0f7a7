/*
 * Callback with no arguments, invoked when an operation completes.
 */
package app.ui.widgets;

public interface CompletionCallback {
    void onComplete();
}
