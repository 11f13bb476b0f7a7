package listeners

/** Hears what a feedback_events database task did: rows saved, fetched or deleted. */
interface FeedbackDatabaseListener {
    fun onDataSaved()
    fun onDataFetched(data: MutableList<Any>)
    fun onDataDeleted()
}
