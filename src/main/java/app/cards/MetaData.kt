/*
 * Holds a card's state and payload; only isPinned and deletionTime are var, so just those two can
 * change after construction. toString splices an external constant before lastUpdated.
 */
package app.cards

import org.json.JSONObject
import xl.lIZL.HDoRGMB

internal class MetaData(
    var isPinned: Boolean,
    val campaignState: CampaignState,
    var deletionTime: Long,
    val displayControl: DisplayControl,
    val metaData: Map<String, Any>,
    val isNewCard: Boolean,
    val lastUpdated: Long,
    val campaignPayload: JSONObject
) {
    override fun toString(): String =
        "MetaData(isPinned=$isPinned, campaignState=$campaignState, deletionTime=$deletionTime, displayControl=$displayControl, metaData=$metaData, isNewCard=$isNewCard" +
            HDoRGMB.yAWSoDp + "$lastUpdated, campaignPayload=$campaignPayload)"
}
