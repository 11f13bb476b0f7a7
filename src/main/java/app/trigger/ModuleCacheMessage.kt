/*
 * Builds a module cache manager log line only when invoked, naming the module through its string
 * form; index chooses which operation the text names.
 */
package app.trigger

import app.trigger.model.Module
import kotlin.jvm.internal.Lambda

// Log message of the module cache manager, chosen by index
class ModuleCacheMessage(
    private val cacheManager: ModuleCacheManager,
    private val module: Module,
    private val index: Int,
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        // Indices 0 to 4 each have their own text; any other index, negative ones included, gives
        // the path-status message, which always reports the path as available.
        return when (index) {
            0 -> "TriggerEvaluator_1.2.0_ModuleCacheManager deleteCache() : module = " + module
            1 -> "TriggerEvaluator_1.2.0_ModuleCacheManager getCampaignPath() : module = " + module
            2 -> "TriggerEvaluator_1.2.0_ModuleCacheManager getPendingCampaigns() : module = " + module
            3 -> "TriggerEvaluator_1.2.0_ModuleCacheManager isEvaluationPathAvailable() : module = " + module
            4 -> "TriggerEvaluator_1.2.0_ModuleCacheManager removePendingCache() : module = " + module
            else -> "TriggerEvaluator_1.2.0_ModuleCacheManager updateEvaluationPathAvailableStatus() : module = " + module + ", isPathAvailable = true"
        }
    }
}
