package com.melvelio.aravali.coins.data.responses

import com.google.gson.annotations.SerializedName

/** The user's coin referral offer: their code and link, what a referral earns, and the message to share. */
data class CoinReferralResponse(
    @SerializedName("referral_code") val referralCode: String? = null,
    @SerializedName("referral_link") val referralLink: String? = null,
    @SerializedName("coins_per_referral") val coinsPerReferral: Int? = null,
    @SerializedName("share_message") val shareMessage: String? = null,
)
