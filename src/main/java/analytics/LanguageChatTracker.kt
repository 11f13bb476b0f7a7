package analytics

/** Logs a click on the support chat, with the user's attributes as the event's params. */
class LanguageChatTracker(private val userAttributes: Map<String, String>) {
    fun logChatClicked(source: String) {
        val event = AnalyticsTracker.createEvent("chat_clicked")
        userAttributes.forEach { (key, value) -> event.putParam(value, key) }
        event.putParam(source, "source")
        event.send()
    }
}
