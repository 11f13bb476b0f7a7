package analytics

import android.os.Bundle
import prefs.PrefsStore
import java.util.concurrent.ConcurrentLinkedQueue

/** Set once the analytics session has been synced for the signed-in user. */
const val PREF_IS_SESSION_SYNCED = "is_session_synced"

/** The one repository the analytics events sync their session and store their events through. */
val analyticsRepository = AnalyticsRepository()

/** A logged event as stored for upload; [isSynced] stays false until it is uploaded. */
data class LogEvent(val eventName: String, val isSynced: Boolean, val params: LogEventParams)

/** A copy of an event's params, so later changes to the event's bundle do not reach it. */
class LogEventParams(params: Bundle) {
    val bundle: Bundle = Bundle(params)
}

class AnalyticsRepository {
    private val pendingEvents = ConcurrentLinkedQueue<LogEvent>()

    /**
     * Marks the session synced, then sends [event] (the app-open event) if one is given, as a
     * session event when [socialEvent] is set. No server endpoint for the sync is in ApiService yet.
     */
    fun sessionSync(event: AnalyticsEvent? = null, socialEvent: Boolean = false) {
        PrefsStore.putBoolean(PREF_IS_SESSION_SYNCED, true)
        event?.send(socialEvent)
    }

    /** Keeps the event until it is uploaded; the oldest is dropped past [MAX_PENDING]. */
    fun addEvent(logEvent: LogEvent) {
        pendingEvents.add(logEvent)
        while (pendingEvents.size > MAX_PENDING) pendingEvents.poll()
    }

    private companion object {
        const val MAX_PENDING = 500
    }
}
