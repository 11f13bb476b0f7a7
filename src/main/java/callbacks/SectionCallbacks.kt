package callbacks

import viewstate.ContentItemState

/** Where a section's composables hand a tapped item. */
fun interface SectionCallbacks {
    fun onItemClicked(item: ContentItemState)
}
