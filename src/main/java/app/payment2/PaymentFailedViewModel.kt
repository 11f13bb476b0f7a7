/*
 * Holds the Compose UI state for the payment-failed screen. The state is seeded from a start
 * parameter parcelled into the bundle the view model is built with.
 */
package app.payment2

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import banner.BannerViewModel
import app.log.AppLogger
import com.melvelio.aravali.payments.data.PaymentRepository
import com.melvelio.aravali.payments.ui.activity.PaymentFailedActivity
import com.melvelio.aravali.payments.ui.viewmodels.PaymentFailedUiState

class PaymentFailedViewModel(val repository: PaymentRepository, state: Bundle?) : BannerViewModel() {
  val uiState: MutableState<PaymentFailedUiState> = mutableStateOf(
    if (state != null) {
      AppLogger.d("Flow -> inside VM uiState")
      // Copies the start parameter's video, contact and text fields into the state. isCrossClicked
      // starts false, and PaymentFailedDismissAction later sets it to true.
      state.getParcelable<PaymentFailedActivity.PaymentFailedStartParam>(PaymentFailedActivity.START_PARAM)?.run {
        PaymentFailedUiState(
          videoUrl = videoUrl,
          videoHls = videoHls,
          showCallback = showCallback,
          showHelpAndSupport = showHelpAndSupport,
          phoneNumber = phoneNumber,
          text1 = text1,
          text2 = text2,
          isCrossClicked = false,
        )
        // Without a start param the screen starts from the default state
      } ?: PaymentFailedUiState()
    } else {
      // A null bundle also yields the default state, so both missing inputs look the same to the
      // screen.
      PaymentFailedUiState()
    },
  )
}
