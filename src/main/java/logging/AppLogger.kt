package logging

import android.util.Log

/** The app's debug log. */
object AppLogger {
    private const val TAG = "Aravali"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }
}
