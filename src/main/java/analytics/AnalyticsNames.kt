package analytics

/** An event named [eventName], to fill and send (AnalyticsTracker.createEvent under the name the screens call). */
fun Analytics.event(eventName: String): AnalyticsEvent = AnalyticsTracker.createEvent(eventName)

/** putParam under the name the screens call: [value] under [key]. */
fun AnalyticsEvent.addProperty(value: Any?, key: String): AnalyticsEvent = putParam(value, key)
