/*
 * Copies params into a new Bundle limited to a few value types, then logs the event with the given
 * numeric value through the supplied Facebook logger.
 */
package analytics

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

fun CoroutineScope.logFacebookEvent(
    params: Bundle?, logger: AppEventsLogger, eventName: String?, value: Double
) {
    val bundle: Bundle?
    if (params != null) {
        bundle = Bundle()
        // Int, Long and Float become Int (a Float 2.9 becomes 2), Strings stay, Booleans become
        // "true" or "false"; other types are left out, and a key that throws is logged and
        // skipped.
        for (key in params.keySet()) {
            try {
                val value = params[key]
                if (value is Int) bundle.putInt(key, value)
                else if (value is Long) bundle.putInt(key, value.toInt()) else if (value is Float) bundle.putInt(
                    key, value.toInt()
                ) else if (value is String) bundle.putString(key, value) else if (value is Boolean) bundle.putString(key, value.toString())
            } catch (e: java.lang.Exception) {
                Timber.d("Facebook event param conversion to Int and String error ${e.message}")
            }
        }
    } else {
        bundle = null
    }

    logger.logEvent(
        eventName, value, bundle
    )
}
