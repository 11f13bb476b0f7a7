package app.billing

/** Whether a bought plan renews by itself: once only, optional renewal, or renewal the plan requires (a free trial's). */
enum class RecurrenceType {
    ONE_TIME,
    OPTIONAL_RECURRING,
    MANDATORY_RECURRING,
}
