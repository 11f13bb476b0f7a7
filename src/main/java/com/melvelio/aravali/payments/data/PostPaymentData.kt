package com.melvelio.aravali.payments.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A payment's outcome as a late-auth notification's link gives it: the plan, its validity and status. */
@Parcelize
data class PostPaymentData(
    val planId: String? = null,
    val validity: String? = null,
    val validityText: String? = null,
    val status: String? = null,
) : Parcelable
