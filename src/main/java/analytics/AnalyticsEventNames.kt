package analytics

/** [AnalyticsEvent.putParam] under the name some callers use. */
fun AnalyticsEvent.putParams(value: Any?, key: String): AnalyticsEvent = putParam(value, key)

/** putParam under the name some callers use: adds [value] under [key] and gives the event back. */
fun AnalyticsEvent.addProperty(value: Any?, key: String): AnalyticsEvent = putParam(value, key)
