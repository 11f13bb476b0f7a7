package analytics

/** [AnalyticsEvent.putParam] under the name some callers use. */
fun AnalyticsEvent.putParams(value: Any?, key: String): AnalyticsEvent = putParam(value, key)
