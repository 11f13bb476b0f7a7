package viewstate

import app.player.settings.ViewVisibility
import com.melvelio.aravali.model.Banner
import com.melvelio.aravali.model.EventData

/**
 * One banner of a banner carousel, with its placeholder image and badge visibilities.
 */
data class BannerItemState(
    val id: Int? = null,
    val banner: Banner? = null,
    val imageUrl: Int? = null,
    val title: ViewVisibility? = null,
    val eventData: EventData? = null,
    val showLock: ViewVisibility? = null,
    val showNewEpisodes: ViewVisibility? = null,
) {
    /** A content list's banner (ContentListFetchLambda) names the banner data. */
    constructor(
        data: Banner?, id: Int?, imageUrl: Int?, title: ViewVisibility?, eventData: EventData?,
        showLock: ViewVisibility?, showNewEpisodes: ViewVisibility?,
    ) : this(id, data, imageUrl, title, eventData, showLock, showNewEpisodes)

    val data: Banner? get() = banner
}
