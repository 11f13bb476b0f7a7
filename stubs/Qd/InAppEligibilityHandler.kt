// Stands for the MoEngage push module's condition validator (not served), under the shrunken name
// that push/base's CampaignDisplayLog and TemplateSupportLog hold: a push needs its campaign id, title
// and message to be shown, and a campaign is shown once (kept in the instance's preferences) unless
// its push asks to notify again ("moe_re_notify"), which dismisses the earlier notification first.
package Qd

import android.content.Context
import app.core2.SdkInstance
import org.json.JSONArray
import persistence.DataAccessor
import push.base.CampaignDisplayLog
import push.base.TemplateSupportLog
import tg.CampaignPayload

class InAppEligibilityHandler(val sdkInstance: SdkInstance) {

    fun hasMinimumDisplayCriteriaMet(payload: CampaignPayload): Boolean {
        sdkInstance.logger.log(message = CampaignDisplayLog(this, payload, 0))
        val met = payload.campaignId.isNotBlank() && payload.title.isNotBlank() && payload.message.isNotBlank()
        if (met) sdkInstance.logger.log(message = CampaignDisplayLog(this, payload, 1))
        return met
    }

    fun isCampaignAlreadyShown(context: Context, payload: CampaignPayload): Boolean {
        sdkInstance.logger.log(message = CampaignDisplayLog(this, payload, 2))
        val shown = !reNotify(payload) && wasShown(context, payload)
        sdkInstance.logger.log(message = CampaignDisplayLog(this, payload, if (shown) 3 else 4))
        return shown
    }

    fun shouldDismissPreviousCampaign(context: Context, payload: CampaignPayload): Boolean {
        sdkInstance.logger.log(message = CampaignDisplayLog(this, payload, 5))
        val dismiss = reNotify(payload) && wasShown(context, payload)
        sdkInstance.logger.log(message = TemplateSupportLog(this, dismiss, 2))
        return dismiss
    }

    /** Keeps the campaign as shown, so its next push is not shown again. */
    fun markCampaignShown(context: Context, payload: CampaignPayload) {
        if (wasShown(context, payload)) return
        preferences(context).putString(SHOWN_CAMPAIGNS, shownCampaigns(context).put(payload.campaignId).toString())
    }

    private fun reNotify(payload: CampaignPayload) = payload.pushPayload.getString("moe_re_notify").toBoolean()

    private fun wasShown(context: Context, payload: CampaignPayload): Boolean {
        val shown = shownCampaigns(context)
        return (0 until shown.length()).any { shown.getString(it) == payload.campaignId }
    }

    private fun shownCampaigns(context: Context) = JSONArray(preferences(context).getString(SHOWN_CAMPAIGNS, "[]"))

    private fun preferences(context: Context) = DataAccessor(context, sdkInstance).preferences

    private companion object {
        const val SHOWN_CAMPAIGNS = "shown_campaigns"
    }
}
