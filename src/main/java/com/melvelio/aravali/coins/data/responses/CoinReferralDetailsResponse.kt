package com.melvelio.aravali.coins.data.responses

import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.User

/** One page of the users the current user referred, with the coins the referrals earned. */
data class CoinReferralDetailsResponse(
    @SerializedName("referred_users") val referredUsers: List<User>? = null,
    @SerializedName("total_coins_earned") val totalCoinsEarned: Int? = null,
    @SerializedName("has_more") val hasMore: Boolean = false,
)
