package com.melvelio.aravali.payments.playbilling

/**
 * Stands in for Google Play billing, which can't be used here: no purchase is ever made, so every
 * billing flow ends unpaid and [onPaymentFailed] hears it with the flow's payment info.
 */
class PlayBillingDelegate(private val onPaymentFailed: (String, PlayBillingPaymentInfo?) -> Unit) {
    fun startBillingFlow(paymentInfo: PlayBillingPaymentInfo) {
        onPaymentFailed("Google Play billing is not available", paymentInfo)
    }

    /** Told once the billing sheet is up; the stand-in shows none, so there is nothing to follow. */
    fun onBillingFlowStarted() = Unit
}
