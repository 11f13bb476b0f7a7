package com.melvelio.aravali.coins.data.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Coins given without a visible notification (a silent push, a rewarded ad): the popup that tells
 * the user shows [title], [subtitle] and the [coins]; a [linkType] "external" popup waits for the
 * main screen's next resume.
 */
@Parcelize
data class CoinSilentNotifData(
    val deeplink: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val coins: String? = null,
    @SerializedName("link_type") val linkType: String? = null,
    val source: String? = null,
    @SerializedName("popup_version") val popupVersion: Int? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
) : Parcelable
