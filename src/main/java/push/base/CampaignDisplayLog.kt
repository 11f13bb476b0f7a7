/*
 * Produces one of six condition-check log texts for a campaign, chosen by type, each ending with
 * the campaign id. Types 0 to 4 have their own texts, and every other value falls to the
 * previous-campaign dismissal text. The id is read from payload when invoke runs, not when the
 * object is built.
 */
package push.base

import Qd.InAppEligibilityHandler
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import tg.CampaignPayload

class CampaignDisplayLog(
    @JvmField val validator: InAppEligibilityHandler,
    @JvmField val payload: CampaignPayload,
    @JvmField val type: Int
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return when (type) {
            // Types 0 and 1 bracket the minimum display check, and types 2 to 4 cover the
            // already-shown check with its two outcomes.
            0 -> "PushBase_8.1.0_ConditionValidator hasMinimumDisplayCriteriaMet() : Validating minimum display criteria, campaign-id: ${payload.campaignId}"
            1 -> "PushBase_8.1.0_ConditionValidator hasMinimumDisplayCriteriaMet() : Minimum display criteria met, campaign-id: ${payload.campaignId}"
            2 -> "PushBase_8.1.0_ConditionValidator isCampaignAlreadyShown() : Checking if campaign is shown, campaign-id: ${payload.campaignId}"
            3 -> "PushBase_8.1.0_ConditionValidator isCampaignAlreadyShown() : Campaign already shown, ignoring. campaign-id: ${payload.campaignId}"
            4 -> "PushBase_8.1.0_ConditionValidator isCampaignAlreadyShown() : Campaign is not shown yet, will try to show, campaign-id: ${payload.campaignId}"
            else -> "PushBase_8.1.0_ConditionValidator shouldDismissPreviousCampaign() : Checking if previous campaign should be dismissed, campaign-id: ${payload.campaignId}"
        }
    }
}
