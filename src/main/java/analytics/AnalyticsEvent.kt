/*
 * Collects an event name and a Bundle of parameters, then fans the event out to analytics
 * backends. Callers chain putParam, addAll or putItems and setEventName, then pick a path: send
 * posts to Firebase, the Facebook logger, AppsFlyer and, for selected names, MoEngage;
 * logSessionEvent posts to Firebase and the local repository; logAppsFlyerEvent posts to AppsFlyer
 * only. initSession and sendAsync first run a session sync on an IO coroutine when a logged-in
 * user has not synced yet. Each path writes its common fields into the shared params Bundle, so
 * sending one instance twice overwrites those keys rather than duplicating them.
 */
package analytics

import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.melvelio.aravali.KukuFMApplication
import appdata.AppDataManager as PrefsHelper
import helpers.toProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.bundleToMap
import java.util.Calendar

class AnalyticsEvent {
    /**
     * Numeric value passed to the Facebook logger on every send; no shown method changes it from
     * 1.0.
     */
    private var value = 1.0
    private var eventName: String = ""
    var isReady: Boolean = false
    /**
     * Shared by every send path and mutated in place; a later put with an existing key replaces
     * the earlier value.
     */
    val params: Bundle = Bundle()

    /**
     * Keys already in params are overwritten by the values from fromBundle.
     */
    fun addAll(fromBundle: Bundle) {
        params.putAll(fromBundle)
    }

    fun putItems(items: Array<Bundle>) {
        params.putParcelableArray("items", items)
    }

    /**
     * Stores only String, Int, Boolean, Long and Float; null and any other type, such as Double,
     * are silently skipped, and the same instance is returned so calls chain, e.g. putParam(5,
     * "count").putParam(null, "x") adds only count.
     */
    fun putParam(value: Any?, key: String): AnalyticsEvent {
        if (value == null) return this
        if (value is String)
            params.putString(key, value)
        else if (value is Int) {
            params.putInt(key, value)
        } else if (value is Boolean) {
            params.putBoolean(key, value)
        } else if (value is Long) {
            params.putLong(key, value)
        } else if (value is Float) {
            params.putFloat(key, value)
        }
        return this
    }
    /**
     * Syncs the session on IO only when the user is logged in and PREF_IS_SESSION_SYNCED is not
     * yet set, then sends the event.
     */
    fun initSession() {
        CoroutineScope(Dispatchers.IO).launch {
            if (!PrefsHelper.getBoolean(PREF_IS_SESSION_SYNCED) && PrefsHelper.isLoggedIn()) {
                analyticsRepository.sessionSync()
            }
            send()
        }
    }
    /**
     * Logs to Firebase and queues a copy in the repository, without the AppsFlyer id and without
     * the Facebook logger, AppsFlyer or MoEngage.
     */
    fun logSessionEvent() {
        if (Analytics.firebase == null) {
            Analytics.init()
        }
        params.putString("session_id", Analytics.sessionId)
        params.putString("apk_install_source", "google_play")
        params.putString("package_name", "com.melvelio.aravali.reels")
        params.putBoolean("app_background", KukuFMApplication.requireApp().isInBackground)
        val user = PrefsHelper.getCurrentUserSession()
        user?.let {
            params.putString("user_id", user.user.id)
            Analytics.firebase?.setUserId(user.user.id)
        }
        Analytics.firebase?.logEvent(eventName, params)
        // The repository write runs on an IO coroutine, so it may finish after this method
        // returns.
        CoroutineScope(Dispatchers.IO).launch {
            analyticsRepository.addEvent(
                logEvent = LogEvent(
                    eventName,
                    false,
                    params = LogEventParams(params)
                )
            )
        }
    }

    /**
     * Hands this event itself to sessionSync on the main dispatcher instead of calling send here.
     */
    fun logAppOpen() {
        CoroutineScope(Dispatchers.Main).launch {
            analyticsRepository.sessionSync(event = this@AnalyticsEvent, socialEvent = false)
        }
    }

    @JvmOverloads
    fun send(logAsSessionEvent: Boolean = false) {
        // Either missing SDK handle triggers a full Analytics.init before any params are stamped.
        if (Analytics.firebase == null || Analytics.eventLogger == null) {
            Analytics.init()
        }
        params.putString("session_id", Analytics.sessionId)
        params.putString("apk_install_source", "google_play")
        params.putString("package_name", "com.melvelio.aravali.reels")
        params.putBoolean("app_background", KukuFMApplication.requireApp().isInBackground)
        params.putString("appsflyer_id", Analytics.appsFlyerId)
        try {
            // user_id and a timestamp are added only for a logged-in user; a caller-supplied
            // timestamp is kept, otherwise the current epoch milliseconds are written as a String.
            val user = PrefsHelper.getCurrentUserSession()
            user?.let {
                params.putString("user_id", user.user.id)
                if (!params.containsKey("timestamp")) {
                    params.putString(
                        "timestamp",
                        Calendar.getInstance().timeInMillis.toString()
                    )
                }
                Analytics.firebase?.setUserId(user.user.id)
            }

            // The copy lets the is_event_logger_initialized flag reach Firebase only; Facebook,
            // AppsFlyer and MoEngage receive params without it.
            val sendToAppsFlyer = Bundle()
            params.also {
                sendToAppsFlyer.putAll(it)
            }

            if (Analytics.eventLogger != null) {
                sendToAppsFlyer.putBoolean("is_event_logger_initialized", true)
            } else {
                sendToAppsFlyer.putBoolean("is_event_logger_initialized", false)
                // Creates the logger on the spot so the Facebook call below still runs when init
                // left it null.
                Analytics.eventLogger = AppEventsLogger.newLogger(KukuFMApplication.requireApp())
            }

            // Session events go to the Facebook logger alone; Firebase, AppsFlyer and MoEngage are
            // skipped.
            if (logAsSessionEvent) {
                Analytics.eventLogger?.let {
                    Analytics.sendToLogger(
                        it,
                        eventName,
                        value,
                        params,
                    )
                }
            } else {
                Analytics.firebase?.logEvent(eventName, sendToAppsFlyer)
                Analytics.eventLogger?.let {
                    Analytics.sendToLogger(it, eventName, value, params)
                }
                AppsFlyerLib.getInstance().logEvent(
                    KukuFMApplication.requireApp().applicationContext,
                    eventName,
                    params.bundleToMap()
                )
                if (Analytics.shouldTrackEvent(eventName)) {
                    val properties = params.toProperties()
                    MoEAnalyticsHelper.trackEvent(
                        KukuFMApplication.requireApp().applicationContext,
                        eventName,
                        properties,
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception stops the remaining destinations for this call and is only printed, so
            // the caller never sees the failure.
            e.printStackTrace()
        }
        CoroutineScope(Dispatchers.IO).launch {
        }
    }

    /**
     * Sends to AppsFlyer only; session_id and appsflyer_id are added only when a user session
     * exists, whereas send always stamps them.
     */
    fun logAppsFlyerEvent() {
        try {
            val user = PrefsHelper.getCurrentUserSession()
            user?.let {
                params.putString("user_id", it.user.id)
                params.putString("session_id", Analytics.sessionId)
                params.putString("appsflyer_id", Analytics.appsFlyerId)
            }
            AppsFlyerLib.getInstance().logEvent(
                KukuFMApplication.requireApp().applicationContext,
                eventName,
                params.bundleToMap()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setEventName(eventName: String) {
        this.eventName = eventName
    }

    @JvmOverloads
    fun sendAsync(logAsSessionEvent: Boolean = false) {
        // Both branches end in send on the IO coroutine; when a logged-in user has no synced
        // session, the sync runs first and send follows once it returns.
        CoroutineScope(Dispatchers.IO).launch {
            if (!PrefsHelper.getBoolean(PREF_IS_SESSION_SYNCED) && PrefsHelper.isLoggedIn()) {
                analyticsRepository.sessionSync()
                send(logAsSessionEvent)
            } else {
                send(logAsSessionEvent)
            }
        }
    }
}
