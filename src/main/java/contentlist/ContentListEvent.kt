package contentlist

import com.melvelio.aravali.commonFeatures.listDrawer.data.DrawerItem
import viewstate.ContentItemState

/** What ContentListViewModel asks its screen to do. */
sealed class ContentListEvent {
    /** A banner shown (json its data) or hidden (json null) at [position]. */
    data class UpdateBannerItem(val json: String?, val position: Int?) : ContentListEvent()

    /** A card tapped: the screen opens what it stands for. */
    data class OnContentItemClicked(val data: ContentItemState?, val position: Int?) : ContentListEvent()

    data class OnDrawerItemSelected(val item: DrawerItem, val position: Int) : ContentListEvent()
}
