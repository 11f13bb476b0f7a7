package com.melvelio.aravali.payments.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A payment made outside the app (a late-auth link): its plan, the validity it bought and its status, for the payment screen to show. */
@Parcelize
data class PostPaymentData(
    val planId: String? = null,
    val validity: String? = null,
    val validityText: String? = null,
    val status: String? = null,
) : Parcelable
