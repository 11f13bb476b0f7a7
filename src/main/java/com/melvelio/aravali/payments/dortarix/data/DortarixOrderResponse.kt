package com.melvelio.aravali.payments.dortarix.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The order the server created for a payment: its id and the amount the gateway is to take. */
@Parcelize
data class DortarixOrderResponse(
    @SerializedName("order_id") var orderId: String? = null,
    var amount: Float? = null,
) : Parcelable
