// Stands for the MoEngage SDK's campaign context (not served): the campaign id as the server formats
// it and the attributes tracked with the campaign's events.
package app.core2

class CampaignContext(val formattedCampaignId: String, val attributes: Map<String, Any>) {
    override fun toString() = "CampaignContext(formattedCampaignId='$formattedCampaignId', attributes=$attributes)"
}
