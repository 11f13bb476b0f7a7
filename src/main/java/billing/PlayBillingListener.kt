package billing

import com.melvelio.aravali.payments.playbilling.PlayBillingPaymentInfo
import com.melvelio.aravali.payments.ui.PaymentVerificationResponse

/**
 * Hears how a Play Billing purchase ends: verified by the server, failed, or a message to show.
 */
interface PlayBillingListener {
    fun onVerifyPaymentResponse(response: PaymentVerificationResponse, playBillingPaymentInfo: PlayBillingPaymentInfo?)

    fun onPaymentFailed(errorMessage: String, playBillingPaymentInfo: PlayBillingPaymentInfo?)

    fun onShowToast(message: String)

    fun onUpdatePlayBillingMessaging(str: String?)
}
