/*
 * Dismisses the payment-failed screen by clearing the stored failure on IO and then marking the
 * cross as clicked in the UI state.
 */
package app.payment2

import app.payments.ClearPaymentFailure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentFailedDismissAction(private val viewModel: PaymentFailedViewModel) {
  suspend operator fun invoke() {
    withContext(Dispatchers.IO, ClearPaymentFailure(viewModel.repository))
    viewModel.uiState.value = viewModel.uiState.value.copy(isCrossClicked = true)
  }
}
