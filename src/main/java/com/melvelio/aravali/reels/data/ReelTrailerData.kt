package com.melvelio.aravali.reels.data

import com.google.gson.annotations.SerializedName

/** One reel trailer of a home feed trailer section (what HomeReelsTrailerDataEntity stores). */
data class ReelTrailerData(
    @SerializedName("video_hls_url") val videoHlsUrl: String? = null,
    @SerializedName("thumbnail_image") val thumbnailImage: String = "",
    @SerializedName("fullscreen_image") val fullscreenImage: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("listen_count") val listenCount: Int = 0
)
