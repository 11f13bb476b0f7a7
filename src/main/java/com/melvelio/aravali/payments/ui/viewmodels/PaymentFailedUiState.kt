package com.melvelio.aravali.payments.ui.viewmodels

/** What the payment failed screen shows: its two lines, which help it offers, and whether its close was tapped. */
data class PaymentFailedUiState(
    val videoUrl: String? = null,
    val videoHls: String? = null,
    val showCallback: Boolean = false,
    val showHelpAndSupport: Boolean = false,
    val phoneNumber: String? = null,
    val text1: String? = null,
    val text2: String? = null,
    val isCrossClicked: Boolean = false,
)
