package com.melvelio.aravali.views.fragments

/**
 * Shows and hides a payment screen's loader while a payment is being set up or checked.
 */
interface PaymentLoaderListener {
    fun onShowLoader()

    fun onHideLoader()
}
