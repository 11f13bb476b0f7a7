package analytics

/** An event named [eventName], to fill and send (AnalyticsTracker.createEvent under the name the screens call). */
fun Analytics.event(eventName: String): AnalyticsEvent = AnalyticsTracker.createEvent(eventName)
