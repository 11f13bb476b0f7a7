package com.melvelio.aravali.homeV3.data.remote

import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.homeV3.domain.models.HomeFeedWithShowsModel
import com.melvelio.aravali.homeV3.ui.viewstates.BannerUiModel
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.TopNavDataItem

/** One page of the home feed (GET api/v1/home/feed/): its sections, each with its shows (a banner section with its banners, a quick-action section with its items), and the filters the feed offers. */
data class HomeFeedResponse(
    @SerializedName("sections") val sections: List<Section>? = null,
    @SerializedName("has_more") val hasMore: Boolean = false,
    @SerializedName("top_nav") val topNav: List<TopNavDataItem>? = null,
) {
    data class Section(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("slug") val slug: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("type") val viewType: String? = null,
        @SerializedName("uri") val uri: String? = null,
        @SerializedName("section_icon") val sectionIcon: String? = null,
        @SerializedName("has_next") val hasNext: Boolean = false,
        @SerializedName("shows") val shows: List<Show>? = null,
        @SerializedName("banner_items") val bannerItems: List<BannerUiModel>? = null,
        @SerializedName("mixed_items") val mixedItems: List<HomeFeedWithShowsModel.HomeFeedQam>? = null,
    )
}
