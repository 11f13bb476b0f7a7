package feed

import com.melvelio.aravali.homeV3.ui.viewstates.HomeFeedUiModel

/**
 * One section of the home feed: what every HomeFeedUiModel section passes up, its slug and the
 * view type the feed's adapter lays it out by.
 */
abstract class HomeFeedSection(slug: String, viewType: Int) : HomeFeedUiModel() {
    val sectionSlug: String = slug
    val sectionViewType: Int = viewType

    override fun equals(other: Any?): Boolean =
        other is HomeFeedSection && sectionSlug == other.sectionSlug && sectionViewType == other.sectionViewType

    override fun hashCode(): Int = 31 * sectionSlug.hashCode() + sectionViewType
}
