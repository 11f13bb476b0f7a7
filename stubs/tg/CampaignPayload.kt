// Stands for the MoEngage push module's campaign payload (not served): the campaign id and the push's
// data as a Bundle (title under "moe_title", message under "moe_message").
package tg

import android.os.Bundle

class CampaignPayload(val campaignId: String, val pushPayload: Bundle) {
    val title: String get() = pushPayload.getString("moe_title", "")
    val message: String get() = pushPayload.getString("moe_message", "")

    override fun toString() = "CampaignPayload(campaignId=$campaignId, pushPayload=$pushPayload)"
}
