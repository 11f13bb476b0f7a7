package com.melvelio.aravali.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One episode (content unit part) of a show.
 */
@Parcelize
data class CUPart(
    var id: Int? = null,
    var slug: String? = null,
    var title: String? = null,
    var uri: String? = null,
    var index: Int = 0,
    @SerializedName("duration_s") var durationS: Int? = null,
    @SerializedName("seek_position") var seekPosition: Int? = null,
    var content: Content? = null,
    var show: Show? = null,
    @SerializedName("show_id") var showId: Int? = null,
    @SerializedName("is_play_locked") var isPlayLocked: Boolean = false,
    @SerializedName("last_base_unlock") var lastBaseUnlock: Boolean? = null,
    @SerializedName("is_interstitial_ad") var isInterstitialAd: Boolean? = null,
    @SerializedName("is_radio") var isRadio: Boolean? = null,
    @SerializedName("is_advertisement") var isAdvertisement: Boolean = false,
    @SerializedName("is_premium") var isPremium: Boolean? = null,
    @SerializedName("is_coin_based") var isCoinedBased: Boolean = false,
    @SerializedName("monetization_type") var monetizationType: String? = null,
    @SerializedName("is_video_player_full_screen") var isVideoPlayerFullScreen: Boolean? = null,
    @SerializedName("schedule_date") var scheduleDate: String? = null,
    @SerializedName("coins_to_unlock") var coinsToUnlock: Int? = null,
    @SerializedName("n_listens") var nListens: Int? = null,
    @SerializedName("view_type") var viewType: String? = null,
) : Parcelable
