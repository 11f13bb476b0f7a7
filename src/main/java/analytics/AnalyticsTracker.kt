package analytics

/** Starts an analytics event; the caller adds params and sends it. */
object AnalyticsTracker {
    @JvmStatic
    fun createEvent(eventName: String): AnalyticsEvent = AnalyticsEvent().apply { setEventName(eventName) }

    /** createEvent under the name the screens call. */
    @JvmStatic
    fun event(eventName: String): AnalyticsEvent = createEvent(eventName)
}
