package contentlist

import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.commonFeatures.listDrawer.data.DrawerItem
import com.melvelio.aravali.model.Banner
import com.melvelio.aravali.model.Show

/** One page of a content list (ApiService.fetchContentList): its shows, banners, filters and drawer. */
class ContentListResponse(
    @SerializedName("shows") private val shows: List<Show>? = null,
    @SerializedName("has_more") private val hasMore: Boolean? = null,
    @SerializedName("filters") private val filters: List<String>? = null,
    @SerializedName("drawer_items") private val drawerItems: List<DrawerItem>? = null,
    @SerializedName("banners") private val banners: List<Banner>? = null,
) {
    fun getShows() = shows
    fun getHasMore() = hasMore
    fun getFilters() = filters
    fun getDrawerItems() = drawerItems
    fun getBanners() = banners
}
