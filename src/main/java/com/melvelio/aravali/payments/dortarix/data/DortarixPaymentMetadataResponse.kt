package com.melvelio.aravali.payments.dortarix.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The payment methods Dortarix offers for a payment, which the payment sheet lists. */
@Parcelize
data class DortarixPaymentMetadataResponse(
    @SerializedName("payment_methods") val paymentMethods: List<PaymentMethod>? = null,
) : Parcelable
