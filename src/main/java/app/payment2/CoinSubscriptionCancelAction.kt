/*
 * Cancels a coin subscription as a single suspend action. It runs the cancel call, built from the
 * view model's repository, on the IO dispatcher, and turns the outcome into exactly one event on
 * the view model's event channel.
 */
package app.payment2

import com.melvelio.aravali.model.user.PaymentDetails
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.payments.data.CancelCoinSubscription
import app.payment2.CancellationViewModel as SubscriptionCancellationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoinSubscriptionCancelAction(
  private val viewModel: SubscriptionCancellationViewModel,
  private val paymentDetails: PaymentDetails?,
) {
  suspend operator fun invoke() {
    // A success event carries the payment details passed in and the returned status. An API error
    // forwards the server message. Any other result type gets a fixed apology text.
    when (val result = withContext(Dispatchers.IO, CancelCoinSubscription(viewModel.repository))) {
      is RequestResult.Success -> viewModel.eventChannel.send(SubscriptionCancellationViewModel.Event.CancelCoinSubscriptionSuccess(paymentDetails, result.data.status))
      is RequestResult.ApiError -> viewModel.eventChannel.send(SubscriptionCancellationViewModel.Event.CancelCoinSubscriptionFailure(result.message))
      else -> viewModel.eventChannel.send(SubscriptionCancellationViewModel.Event.CancelCoinSubscriptionFailure("Something went wrong at our end. Sorry for the inconvenience."))
    }
  }
}
