/*
 * Stand-in for the internal log of the payment checkout SDK and its root check (not in the build):
 * the report, debug and verbose lines that SDK code folded into the app writes, sent to logcat.
 */
package app.logging

import android.util.Log

object Logger {
    private const val TAG = "Checkout"

    /** An SDK error under [tag] with its [code]; the SDK's own crash reporting is not kept. */
    fun report(tag: String, code: String, message: String?) {
        Log.e(tag, "$code: $message")
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun verbose(message: String) {
        Log.v(TAG, message)
    }
}
