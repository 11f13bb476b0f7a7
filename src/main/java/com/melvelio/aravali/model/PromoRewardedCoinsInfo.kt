/*
 * Carries a promo coin reward parsed from JSON by Gson: the coins granted, a message, the wallet,
 * the related show and episodes, bottom-sheet texts and daily streak data. It is Parcelable, so it
 * can be passed through Android bundles.
 */
package com.melvelio.aravali.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.response.Wallet
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use;
 * absent keys then stay null, or false for the bottom-sheet flag. dailyGoalData reads the
 * current_user_streak key.
 */
@Parcelize
data class PromoRewardedCoinsInfo(

    @SerializedName("rewarded_coins")
    val rewardedCoins: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("wallet")
    val wallet: Wallet? = null,

    @SerializedName("show")
    var show: Show? = null,

    @SerializedName("episode")
    var episode: CUPart? = null,

    @SerializedName("episodeList")
    val episodeList: List<CUPart>? = null,

    @SerializedName("show_unlock_episode_bottom_sheet")
    var showUnlockEpisodeBottomSheet: Boolean? = false,

    @SerializedName("heading")
    var heading: String? = null,

    @SerializedName("subheading")
    var subheading: String? = null,

    @SerializedName("show_id")
    var showId: Int? = null,

    @SerializedName("show_slug")
    var showSlug: String? = null,

    var title: String? = null,

    @SerializedName("current_user_streak")
    val dailyGoalData: ArrayList<DailyGoalData>? = null,

    @SerializedName("is_streak_broken")
    val isStreakBroken: Boolean? = null

) : Parcelable
