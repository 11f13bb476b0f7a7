package viewstate

import com.melvelio.aravali.model.HomeDataItem

/**
 * A section of the home / my space list. itemType picks the section layout, viewType the row
 * holder (130 is the manage-downloads section).
 */
data class ContentItem(
    val itemType: Int = 0,
    val viewType: Int = 0,
    val index: Int? = null,
    val titleSlug: String? = null,
    val sectionType: String? = null,
    val dataItem: HomeDataItem? = null,
)
