package paymentevents

import analytics.AnalyticsTracker
import com.melvelio.aravali.payments.data.SubscriptionMeta

/** Logs a subscription or coin store event with where its flow was started from. */
object SubscriptionEventLogger {
    @JvmStatic
    fun logEvent(eventName: String, meta: SubscriptionMeta?, extra: Map<String, Any?>?) {
        val event = AnalyticsTracker.createEvent(eventName)
            .putParam(meta?.source, "source")
            .putParam(meta?.showId, "show_id")
            .putParam(meta?.episodeId, "episode_id")
        extra?.forEach { (key, value) -> event.putParam(value, key) }
        event.send()
    }
}
