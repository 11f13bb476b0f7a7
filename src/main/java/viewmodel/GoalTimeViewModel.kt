package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import repository.GoalTimeRepository

/**
 * The goal time sheet's view model: [SubmitGoalTask] saves the goal on [dispatcher] and sends
 * SetGoalApiSuccess or [GoalSetFailed] to [events].
 */
class GoalTimeViewModel(val repository: GoalTimeRepository) : ViewModel() {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    suspend fun sendEvent(event: Any) = eventChannel.send(event)
}
