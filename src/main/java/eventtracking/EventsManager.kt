package eventtracking

import analytics.AnalyticsEvent

/** Starts an analytics event by its name; the caller adds its params and sends it. */
object EventsManager {
    @JvmStatic
    fun setEventName(eventName: String): AnalyticsEvent = AnalyticsEvent().apply { setEventName(eventName) }
}
