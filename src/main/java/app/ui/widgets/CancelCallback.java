package app.ui.widgets;

/**
 * A no-argument callback signalling that an operation was cancelled.
 */
public interface CancelCallback {
    void onCancel();
}
