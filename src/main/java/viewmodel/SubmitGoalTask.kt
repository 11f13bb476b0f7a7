package viewmodel

import com.melvelio.aravali.model.GoalTime
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.profile.ui.viewmodels.ListeningStatsViewModel.Event.SetGoalApiSuccess
import kotlinx.coroutines.CoroutineScope

/** Saves [goalTime] through the view model's repository and reports the outcome as an event. */
class SubmitGoalTask(
    private val vm: GoalTimeViewModel,
    private val goalTime: GoalTime,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = vm.repository.setGoalTime(goalTime)
        vm.sendEvent(if (result is RequestResult.Success<*>) SetGoalApiSuccess(goalTime) else GoalSetFailed)
    }
}
