package com.melvelio.aravali.model

import com.google.gson.annotations.SerializedName

/** The coins-rewarded answer: whether to show the reward popup, and what was rewarded. */
data class CoinsRewardedResponse(
    @SerializedName("show_popup") val showPopup: Boolean? = null,
    @SerializedName("promo_rewarded_coins_info") val promoRewardedCoinsInfo: PromoRewardedCoinsInfo? = null,
)
