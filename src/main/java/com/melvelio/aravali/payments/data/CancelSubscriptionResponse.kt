package com.melvelio.aravali.payments.data

import com.google.gson.annotations.SerializedName

/** What a subscription's cancel call answers: the subscription's status after it, if it was cancelled. */
data class CancelSubscriptionResponse(@SerializedName("status") val status: String? = null)
