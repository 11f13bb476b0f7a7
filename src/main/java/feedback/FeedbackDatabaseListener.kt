package feedback

/** Hears the feedback_events rows BackgroundTask read (a list of FeedbackEventEntity, newest first). */
interface FeedbackDatabaseListener {
    fun onEventsLoaded(data: List<*>)
}
