package paymenttracking

import analytics.AnalyticsTracker
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentInfo

/** ErrorType under the package the payment listener names. */
typealias ErrorType = errors.ErrorType

/** Sends a payment's analytics events, with what the payment is for and how it is paid. */
object PaymentTracker {
    @JvmStatic
    fun track(eventName: String, paymentInfo: DortarixPaymentInfo?, errorMessage: String?) {
        AnalyticsTracker.createEvent(eventName)
            .putParam(paymentInfo?.monetizationType?.name, "monetization_type")
            .putParam(paymentInfo?.coinPack?.id, "coin_pack_id")
            .putParam(paymentInfo?.paymentMethod?.type, "payment_method")
            .putParam(paymentInfo?.orderResponse?.orderId, "order_id")
            .putParam(errorMessage, "error_message")
            .send()
    }
}
