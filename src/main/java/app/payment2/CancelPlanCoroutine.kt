/*
 * Sends a plan-cancellation request off the main thread and reports the outcome through the view
 * model's LiveData.
 */
package app.payment2

import analytics.FeatureFlags
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelPlanCoroutine(private val viewModel: CancellationViewModel) {

    suspend fun run() {
        val map = HashMap<String, String>()
        map["send_plan_details"] = FeatureFlags.getBoolean("upgrade_popup_skip_premium_page").toString()
        val result = withContext(Dispatchers.IO) {
            viewModel.repository.cancelPlan(
                map
            )
        }
        when (result) {
            is RequestResult.Success -> {
                // Setting value directly needs the main thread, so run must be called from a
                // main-thread coroutine; withContext returns there after the IO call. Any
                // non-success result only sets the failure flag.
                viewModel.cancellationResult.value = result.data
            }

            else -> {
                viewModel.cancellationFailed.value = true
            }
        }
    }
}
