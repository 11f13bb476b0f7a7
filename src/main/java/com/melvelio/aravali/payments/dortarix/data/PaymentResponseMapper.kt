package com.melvelio.aravali.payments.dortarix.data

import com.melvelio.aravali.payments.ui.PaymentVerificationResponse

/**
 * Turns the server's verification answer for a Play Billing purchase into the Dortarix form.
 */
object PaymentResponseMapper {
    @JvmStatic
    fun toDortarixVerifyPaymentResponse(response: PaymentVerificationResponse): DortarixVerifyPaymentResponse =
        DortarixVerifyPaymentResponse(
            isVerified = response.isVerified,
            paymentStatus = response.paymentStatus,
            message = response.message,
            description = response.description,
            wallet = response.wallet,
            isCoinMandateActive = response.isCoinMandateActive,
        )
}
