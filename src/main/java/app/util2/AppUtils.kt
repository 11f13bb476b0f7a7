package app.util2

import android.content.Context
import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.model.Show
import viewstate.AppTagWrapper

object AppUtils {
    /**
     * A show's card in a content list, at [index] of the list: its id, slug, title and cover, and
     * the event data of where it was opened from, naming the list ([keyword]), its filter and the
     * card's place.
     */
    fun createShowCard(show: Show, context: Context, index: Int, keyword: String, eventData: EventData?, filterType: Int): AppTagWrapper =
        AppTagWrapper(
            id = show.id,
            type = "show",
            slug = show.slug,
            title = show.title,
            index = index,
            isPremium = show.isPremium == true,
            resumeEpisode = show.resumeEpisode,
            eventData = (eventData ?: EventData()).copy(
                modGroupId = keyword,
                contentGroupType = filterType,
                module = "content_list",
                contentId = show.id,
                position = index,
                contentFormat = "show",
                slug = show.slug,
            ),
            image = show.image,
        )
}
