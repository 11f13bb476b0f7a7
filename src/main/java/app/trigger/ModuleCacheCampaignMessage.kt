/*
 * Builds a log line for the module cache manager only when invoked, naming the module and an id;
 * index selects the operation named in the text.
 */
package app.trigger

import app.trigger.model.Module
import kotlin.jvm.internal.Lambda

// Log message of the module cache manager for a campaign id or event name, chosen by index
class ModuleCacheCampaignMessage(
    private val cacheManager: ModuleCacheManager,
    private val module: Module,
    private val campaignId: String,
    private val index: Int,
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        // Indices 1 and 2 print campaignId labelled as an event; any index outside 0 to 2 gives
        // the removal message.
        return when (index) {
            0 -> "TriggerEvaluator_1.2.0_ModuleCacheManager getCampaignPath() : module = " + module + ", campaignId = " + campaignId
            1 -> "TriggerEvaluator_1.2.0_ModuleCacheManager getCampaignsForPrimaryEvent() : module = " + module + ", event = " + campaignId
            2 -> "TriggerEvaluator_1.2.0_ModuleCacheManager getCampaignsForSecondaryEvent() : module = " + module + ", event = " + campaignId
            else -> "TriggerEvaluator_1.2.0_ModuleCacheManager removeCampaignFromCache() : module = " + module + ", campaignId = " + campaignId
        }
    }
}
