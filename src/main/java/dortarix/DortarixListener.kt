package dortarix

import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentInfo
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentMetadataResponse
import com.melvelio.aravali.payments.dortarix.data.DortarixVerifyPaymentResponse

/**
 * Hears a Dortarix payment: the methods offered, the verification answer, a failure, or an error
 * of the payment page.
 */
interface DortarixListener {
    fun onVerifyPaymentResponse(dortarixVerifyPaymentResponse: DortarixVerifyPaymentResponse?, dortarixPaymentInfo: DortarixPaymentInfo?)

    fun onPaymentFailed(str: String?, dortarixPaymentInfo: DortarixPaymentInfo?)

    fun onPaymentPageError(str: String?, z: Boolean)

    fun onPaymentMethodsReceived(paymentMethodsResponse: DortarixPaymentMetadataResponse?, dortarixPaymentInfo: DortarixPaymentInfo?)
}
