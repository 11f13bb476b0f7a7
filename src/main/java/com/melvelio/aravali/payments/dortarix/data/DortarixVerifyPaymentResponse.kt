package com.melvelio.aravali.payments.dortarix.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.response.Wallet
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * The answer to a payment verification in the form the Dortarix listeners take; Play Billing
 * answers are turned into it by PaymentResponseMapper.
 */
@Parcelize
data class DortarixVerifyPaymentResponse(
    @SerializedName("is_verified") var isVerified: Boolean? = null,
    @SerializedName("payment_status") var paymentStatus: String? = null,
    var message: String? = null,
    var description: String? = null,
    var wallet: Wallet? = null,
    @SerializedName("is_coin_mandate_active") var isCoinMandateActive: Boolean? = null,
) : Parcelable {
    companion object {
        val CREATOR: Parcelable.Creator<DortarixVerifyPaymentResponse> get() = parcelableCreator()
    }
}
