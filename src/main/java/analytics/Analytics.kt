package analytics

import android.os.Bundle
import androidx.work.Constraints
import androidx.work.NetworkType
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.melvelio.aravali.KukuFMApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The analytics sinks (Firebase, the Facebook event logger, AppsFlyer) and the session they share.
 */
object Analytics {
    var firebase: FirebaseAnalytics? = null
    var eventLogger: AppEventsLogger? = null
    val sessionId: String = UUID.randomUUID().toString()
    var appsFlyerId: String? = null
    var appInstanceId: String? = null
    private val pending = ConcurrentLinkedQueue<Pair<String, Bundle>>()
    private var flushing = false

    fun init() {
        val app = KukuFMApplication.requireApp()
        if (firebase == null) {
            firebase = FirebaseAnalytics.getInstance(app).also { fa ->
                fa.appInstanceId.addOnSuccessListener { appInstanceId = it }
            }
        }
        if (eventLogger == null) eventLogger = AppEventsLogger.newLogger(app)
        if (appsFlyerId == null) appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(app)
        if (!flushing) {
            flushing = true
            CoroutineScope(Dispatchers.IO).launch { periodicFlush() }
        }
    }

    fun sendToLogger(logger: AppEventsLogger, eventName: String?, value: Double, params: Bundle?) {
        CoroutineScope(Dispatchers.IO).launch { logFacebookEvent(params, logger, eventName, value) }
    }

    /** MoEngage gets only the events listed in the remote config key "moengage_events". */
    fun shouldTrackEvent(eventName: String): Boolean =
        FeatureFlags.getString("moengage_events").split(',').any { it.trim() == eventName }

    /** Queued; [flush] hands the queue to Firebase. */
    fun logFirebaseEvent(params: Bundle, eventName: String) {
        pending.add(eventName to Bundle(params))
    }

    fun flush() {
        val fa = firebase ?: return
        while (true) {
            val (name, params) = pending.poll() ?: break
            fa.logEvent(name, params)
        }
    }

    fun buildConstraints(): Constraints =
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
}
