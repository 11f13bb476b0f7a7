package analytics

/** The names the code also starts an event under; each is [AnalyticsTracker.createEvent]. */
fun AnalyticsTracker.event(eventName: String): AnalyticsEvent = createEvent(eventName)

fun AnalyticsTracker.newEvent(eventName: String): AnalyticsEvent = createEvent(eventName)
