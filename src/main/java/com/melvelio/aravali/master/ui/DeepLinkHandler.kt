/*
 * Handles the activity's launch URI in two stages. When its query marks a push notification with a
 * type, it logs a notification_opened event. It then routes to a link. A special link stored on
 * the application instance takes precedence over the intent's own URI, and it is cleared after use
 * so it opens once. When no special link is stored but the activity asks for the special flow, it
 * waits and checks once more, and the intent URI is not opened on that path. handle must run in a
 * coroutine because of that wait.
 */
package com.melvelio.aravali.master.ui

import android.net.Uri
import analytics.AnalyticsTracker
import com.melvelio.aravali.KukuFMApplication
import app.config.AppConfig
import kotlinx.coroutines.delay
import timber.log.Timber

class DeepLinkHandler(
    private val activity: MasterActivity
) {
    suspend fun handle() {
        // Returns early when the intent carries no URI; an empty URI string likewise skips all the
        // work below.
        val data = activity.intent.data ?: return
        if (data.toString().isNotEmpty()) {
            val deepLink = Uri.parse(data.toString())
            val queryMap = activity.parseQueryParams(deepLink?.query)
            // Both conditions must hold: push_from equal to moengage and a non-empty
            // gcm_notificationType. Otherwise no analytics event is sent, but routing still
            // continues.
            if (queryMap["push_from"] == "moengage" && !queryMap["gcm_notificationType"].isNullOrEmpty()) {
                AnalyticsTracker.createEvent("notification_opened").apply {
                    putParam(queryMap["moe_app_id"], "moe_app_id")
                    putParam(queryMap["gcm_notificationType"], "type")
                    putParam(queryMap["push_from"], "push_from")
                    putParam(queryMap["from_ct"], "from_ct")
                    // The notification type value is recorded twice, under this key as well as
                    // under type.
                    putParam(queryMap["gcm_notificationType"], "MOE_NOTIFICATION_ID")
                    putParam(queryMap["gcm_alert"], "message")
                    putParam(queryMap["gcm_subtext"], "description")
                    putParam(queryMap["wzrk_id"], "wzrk_id")
                    putParam(queryMap["wzrk_acct_id"], "wzrk_acct_id")
                    // Records the web URL in two forms: sanitized by AppConfig.sanitizeUrl under
                    // notification_intent, and raw under notification_uri.
                    putParam(AppConfig.sanitizeUrl(queryMap["gcm_webUrl"]), "notification_intent")
                    putParam(queryMap["gcm_webUrl"], "notification_uri")
                    putParam(queryMap["gcm_campaign_id"], "gcm_campaign_id")
                    putParam(queryMap["moe_channel_id"], "moe_channel_id")
                    putParam(queryMap["ct_campaign"], "ct_campaign")
                }.initSession()
            }
            val application = KukuFMApplication.getInstance()
            if (application.specialLink?.isNotEmpty() == true) {
                Timber.d("MasterActivity Special link is not empty")
                val specialLink = Uri.parse(application.specialLink)
                activity.openedViaDeepLink(specialLink)
                application.specialLink = null
            } else if (activity.shouldTriggerSpecialDeeplinkFlow()) {
                Timber.d("MasterActivity Special link flow triggered")
                // Give the special link time to arrive before checking again
                delay(2500L)
                if (application.specialLink?.isNotEmpty() == true) {
                    Timber.d("MasterActivity Special link found : ${application.specialLink}")
                    val specialLink = Uri.parse(application.specialLink)
                    activity.openedViaDeepLink(specialLink)
                    application.specialLink = null
                } else {
                    Timber.d("MasterActivity Special link not found. Ending the flow.")
                }
            } else {
                Timber.d("MasterActivity Not a Special link")
                activity.openedViaDeepLink(data)
            }
        }
    }
}
