package app.ui.widgets;

/**
 * A no-argument callback signalling that a failed operation should be retried.
 */
public interface CancelCallback {
    void onRetry();
}
