/*
 * Builds an evaluator log line when invoked: index 0 names the enriched-event evaluation, any
 * other index the secondary path expiry check.
 */
package app.trigger

import kotlin.jvm.internal.Lambda

// Log message of the evaluator, chosen by index
class TriggerEvaluatorMessage(
    private val evaluator: Evaluator,
    private val index: Int,
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return when (index) {
            0 -> "TriggerEvaluator_1.2.0_Evaluator evaluateEnrichedEvent() : "
            else -> "TriggerEvaluator_1.2.0_Evaluator hasCampaignSecondaryPathExpired() :"
        }
    }
}
