/*
 * Holds one reel trailer entry tied to a home feed slug, with empty-string or zero defaults for
 * every other field.
 */
package com.melvelio.aravali.homeV3.data.local

data class HomeReelsTrailerDataEntity(
    val homeFeedSlug: String,
    val videoHlsUrl: String = "",
    val thumbnailImage: String = "",
    val fullscreenImage: String = "",
    val title: String = "",
    val listenCount: Int = 0,
    val showId: Int = 0,
    val showSlug: String = "",
    val duration: Int = 0,
    val uri: String = "",
)
