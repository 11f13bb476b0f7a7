package com.melvelio.aravali.payments.ui

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.response.Wallet
import kotlinx.parcelize.Parcelize

/**
 * The server's answer to a payment verification.
 */
@Parcelize
data class PaymentVerificationResponse(
    @SerializedName("is_verified") var isVerified: Boolean? = null,
    @SerializedName("payment_status") var paymentStatus: String? = null,
    var message: String? = null,
    var description: String? = null,
    var wallet: Wallet? = null,
    @SerializedName("is_coin_mandate_active") var isCoinMandateActive: Boolean? = null,
) : Parcelable
