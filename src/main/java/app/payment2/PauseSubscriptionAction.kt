/*
 * Runs the pause request for one plan by first emitting a loading state and then relaying each
 * result of the repository's pause flow into the view model's state.
 */
package app.payment2

import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.payments.ui.viewmodels.PauseSubscriptionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class PauseSubscriptionAction(private val viewModel: PauseSubscriptionViewModel, private val planId: Int) {
  suspend operator fun invoke() {
    viewModel.state.emit(RequestResult.Loading(null))
    // flowOn moves only the upstream flow onto IO, and invoke suspends until the flow completes.
    viewModel.repository.getPauseFlow(planId).flowOn(Dispatchers.IO).collect { result ->
      viewModel.state.emit(result)
    }
  }
}
