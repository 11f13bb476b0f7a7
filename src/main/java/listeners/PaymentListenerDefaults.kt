package listeners

import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentMetadataResponse
import com.melvelio.aravali.payments.dortarix.data.DortarixVerifyPaymentResponse
import timber.log.Timber

/**
 * What a payment listener does with the results its screen does not act on: it logs them.
 */
object PaymentListenerDefaults {
    @JvmStatic
    fun onVerifyPaymentResponse(response: DortarixVerifyPaymentResponse?) {
        Timber.d("payment verified: %s", response?.paymentStatus)
    }

    @JvmStatic
    fun onUpdatePlayBillingMessaging(message: String?) {
        Timber.d("play billing: %s", message)
    }

    @JvmStatic
    fun onPaymentFailed(message: String?) {
        Timber.d("payment failed: %s", message)
    }

    @JvmStatic
    fun onPaymentMethodsReceived(response: DortarixPaymentMetadataResponse?) {
        Timber.d("payment methods received: %s", response)
    }
}
