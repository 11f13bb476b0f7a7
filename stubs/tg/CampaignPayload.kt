// Stands for the MoEngage push module's campaign payload (not served): the campaign id and the push's
// data as a Bundle, under the keys MasterActivity's DeepLinkHandler reads from a push's link
// (gcm_alert the message, gcm_subtext its line below, gcm_webUrl the link a tap opens,
// moe_channel_id the notification channel), with the title under gcm_title.
package tg

import android.os.Bundle

class CampaignPayload(val campaignId: String, val pushPayload: Bundle) {
    val title: String get() = pushPayload.getString("gcm_title", "")
    val message: String get() = pushPayload.getString("gcm_alert", "")
    val subText: String? get() = pushPayload.getString("gcm_subtext")
    val webUrl: String? get() = pushPayload.getString("gcm_webUrl")
    val channelId: String get() = pushPayload.getString("moe_channel_id", "moe_default_channel")

    override fun toString() = "CampaignPayload(campaignId=$campaignId, pushPayload=$pushPayload)"
}
