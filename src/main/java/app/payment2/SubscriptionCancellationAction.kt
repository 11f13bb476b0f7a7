/*
 * Cancels the subscription for the reason selected in the view model, running the call on IO. A
 * successful response with a status logs a cancellation_success analytics event and then publishes
 * the status. Failures are handed to the view model's failure tracker with either the server
 * message or a fixed apology, along with the payment details.
 */
package app.payment2

import analytics.AnalyticsTracker
import com.melvelio.aravali.model.user.PaymentDetails
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.payments.data.SubscriptionCancelCall
import app.payment2.CancellationViewModel as SubscriptionCancellationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscriptionCancellationAction(
  private val viewModel: SubscriptionCancellationViewModel,
  private val shouldNotify: Boolean,
  private val paymentDetails: PaymentDetails?,
) {
  suspend operator fun invoke() {
    val reason = viewModel.selectedReason
    when (val result = withContext(Dispatchers.IO, SubscriptionCancelCall(viewModel.repository, reason))) {
      is RequestResult.Success -> {
        val status = result.data.status
        // Only a response carrying a status counts as a completed cancellation
        if (status != null) {
          // The event carries the selected reason and the plan name, and the plan name is null
          // when no payment details were given.
          val event = AnalyticsTracker.createEvent("cancellation_success")
          event.putParam(viewModel.selectedReason.reason, "cancellation_reason")
          event.putParam(paymentDetails?.planName, "name")
          event.send()
          // The status is paired with shouldNotify for observers. A success with a null status
          // publishes nothing, sends no analytics and tracks no failure.
          viewModel.cancellationStatus.value = Pair(status, shouldNotify)
        }
      }
      is RequestResult.ApiError -> viewModel.trackCancellationFailure(result.message, paymentDetails)
      else -> viewModel.trackCancellationFailure("Something went wrong at our end. Sorry for the inconvenience.", paymentDetails)
    }
  }
}
