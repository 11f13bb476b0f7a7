/*
 * Carries a campaign's context, identity, trigger info, test flag, integrations and expiry time,
 * where only campaignId and campaignName can be changed after construction.
 */
package app.batch

import app.core2.CampaignContext
import trigger.TriggerInfo

internal class CampaignData(
    val campaignContext: CampaignContext?,
    var campaignId: String?,
    var campaignName: String?,
    val triggerInfo: TriggerInfo?,
    val isTestCampaign: Boolean,
    val integrations: ArrayList<String>,
    val expiryTime: Long
) {
    /**
     * Secondary constructor for campaigns without trigger info: it sets triggerInfo to null and
     * isTestCampaign to false.
     */
    constructor(
        campaignContext: CampaignContext?,
        campaignId: String?,
        campaignName: String?,
        integrations: ArrayList<String>,
        expiryTime: Long
    ) : this(
        campaignContext = campaignContext,
        campaignId = campaignId,
        campaignName = campaignName,
        triggerInfo = null,
        isTestCampaign = false,
        integrations = integrations,
        expiryTime = expiryTime
    )
}
