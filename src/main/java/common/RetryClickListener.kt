package common

import app.ui.widgets.CancelCallback

/**
 * The retry of the master screen's error state after the server refused the user's session
 * (MasterAuthFailureCoroutine, kind 15): as after a failed master config ([ErrorStateListener]
 * kind 18), it hides the error and fetches the master config again. [binding] is the screen's
 * MasterActivityBinding and [target] the MasterActivity.
 */
class RetryClickListener(val kind: Int, val binding: Any, val target: Any) : CancelCallback {

    override fun onRetry() {
        when (kind) {
            15 -> ErrorStateListener(18, binding, target).onRetry()
            else -> throw IllegalArgumentException("No retry of kind $kind")
        }
    }
}
