package viewstate

import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.VideoTrailer

/**
 * One item of a section: a show, an episode or a trailer slide, by type.
 */
data class ContentItemState(
    val id: Int? = null,
    val type: String? = null,
    val slug: String? = null,
    val title: String? = null,
    val index: Int? = null,
    val isPremium: Boolean = false,
    val resumeEpisode: CUPart? = null,
    val trailers: ArrayList<VideoTrailer>? = null,
    val eventData: EventData? = null,
    /** The cover image's address, where the item has one. */
    val image: String? = null,
) {
    /** The show this item stands for, or null when it is not a show. */
    fun toShow(): Show? =
        if (type == "show" && id != null) Show(id = id, slug = slug, title = title, resumeEpisode = resumeEpisode) else null
}
