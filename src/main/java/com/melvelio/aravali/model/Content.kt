package com.melvelio.aravali.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The playable media of an episode.
 */
@Parcelize
data class Content(
    @SerializedName("video_url") var videoUrl: String? = null,
    @SerializedName("video_hls_url") var videoHlsUrl: String? = null,
    @SerializedName("subtitle_url") var subtitleUrl: String? = null,
    @SerializedName("is_video") var isVideo: Boolean? = null,
    /** The audio to play: the stream, or once downloaded the file on the device. */
    @SerializedName("url") var contentUrl: String? = null,
) : Parcelable
