package com.melvelio.aravali.payments.playbilling

/**
 * Stands in for Google Play billing, which can't be used here: no purchase is ever made, so every
 * billing flow ends unpaid and [onPaymentFailed] hears it with the flow's payment info. Only test
 * code may set [paidForTests], and then a flow whose caller listens for [onPaid] ends paid.
 */
class PlayBillingDelegate(private val onPaymentFailed: (String, PlayBillingPaymentInfo?) -> Unit) {
    /** Told of a paid flow, by a caller that celebrates one. */
    var onPaid: ((PlayBillingPaymentInfo) -> Unit)? = null

    fun startBillingFlow(paymentInfo: PlayBillingPaymentInfo) {
        val paid = onPaid
        if (paidForTests && paid != null) paid(paymentInfo) else onPaymentFailed("Google Play billing is not available", paymentInfo)
    }

    /** Told once the billing sheet is up; the stand-in shows none, so there is nothing to follow. */
    fun onBillingFlowStarted() = Unit

    companion object {
        /** Set by tests alone: billing flows end paid. */
        @JvmStatic
        var paidForTests = false
    }
}
