package analytics

import android.os.Bundle

/** Starts an analytics event by its name; the caller adds its properties and sends it. */
object EventsManager {
    @JvmStatic
    fun setEventName(eventName: String): Event = Event(AnalyticsTracker.createEvent(eventName))

    /** An AnalyticsEvent under the names EventsManager's callers use. */
    class Event(private val event: AnalyticsEvent) {
        fun addProperty(value: Any?, key: String): Event = apply { event.putParam(value, key) }

        fun addBundle(bundle: Bundle): Event = apply { event.addAll(bundle) }

        fun send() = event.send()
    }
}
