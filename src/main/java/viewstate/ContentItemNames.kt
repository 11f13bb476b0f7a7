package viewstate

import com.melvelio.aravali.model.HomeDataItem

/** The row holder's type, as the my space jobs call it. */
fun ContentItem.viewType(): Int = viewType

/** The section's data, as the my space jobs call it. */
fun ContentItem.homeDataItem(): HomeDataItem? = dataItem
