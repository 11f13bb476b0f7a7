package com.melvelio.aravali.commonFeatures.mobileAds.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.response.Wallet
import kotlinx.parcelize.Parcelize

/** Coins rewarded for a watched ad: the count, the updated wallet and the popup's texts. */
@Parcelize
data class CoinRewardAdsResponse(
    @SerializedName("rewarded_coins") val rewardedCoins: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("wallet") val wallet: Wallet? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
) : Parcelable
