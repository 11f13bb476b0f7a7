/*
 * Carries like state, channel and episode ids, and an optional like count.
 */
package com.melvelio.aravali.events

data class UpdateLikeUnLike(
    var isLiked: Boolean,
    var channelId: Int,
    var episodeId: Int,
    var likeCount: Int?
)
