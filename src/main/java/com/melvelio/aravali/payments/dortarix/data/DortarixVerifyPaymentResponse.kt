package com.melvelio.aravali.payments.dortarix.data

import com.melvelio.aravali.model.response.Wallet

/**
 * The answer to a payment verification in the form the Dortarix listeners take; Play Billing
 * answers are turned into it by PaymentResponseMapper.
 */
data class DortarixVerifyPaymentResponse(
    var isVerified: Boolean? = null,
    var paymentStatus: String? = null,
    var message: String? = null,
    var description: String? = null,
    var wallet: Wallet? = null,
    var isCoinMandateActive: Boolean? = null,
)
