package com.melvelio.aravali.playerMedia3.ui.models

/**
 * What the player is doing: whether it plays, and the content it holds (slug, id and type, as the
 * home feed's sections name theirs). A new PlaybackState() holds nothing and is paused.
 */
data class PlaybackState(
    val isPlaying: Boolean = false,
    val contentSlug: String? = null,
    val contentId: Int? = null,
    val contentType: String? = null,
) {
    /** Whether the held content is the one given: same slug, and same id and type when given. */
    fun isContentMatched(slug: String?, id: Int?, type: String?): Boolean =
        slug != null && slug == contentSlug &&
            (id == null || id == contentId) &&
            (type == null || type == contentType)
}
