package com.melvelio.aravali.homeV3.data.local

import com.melvelio.aravali.homeV3.domain.models.DiscountAdvertisementData
import com.melvelio.aravali.homeV3.domain.models.PinnedReview
import com.melvelio.aravali.homeV3.domain.models.PlayableUrl
import com.melvelio.aravali.homeV3.ui.viewstates.BannerUiModel
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.OtherImages

/**
 * One home feed section as stored in home_feed_entity: the columns and constructor order
 * home.feed.LatestHomeFeedEntityLoader reads (playableUrl is embedded as playableUrltype and
 * playableUrlurl). index orders the feed; nextPageKey is the page that follows this one.
 */
data class HomeFeedEntity(
    val slug: String,
    val id: Int?,
    val title: String,
    val index: Int,
    val viewType: String,
    val imageTags: String?,
    val imageSizes: HomeImageSize?,
    val nListens: Int?,
    val description: String?,
    val nRatings: Int?,
    val rating: Float?,
    val duration: Int?,
    val uri: String?,
    val sectionIcon: String?,
    val bannerItems: List<BannerUiModel>?,
    val discountAdvertisementData: DiscountAdvertisementData?,
    val isAdded: Boolean?,
    val contentSource: String?,
    val playableUrl: PlayableUrl?,
    val stickerText: String?,
    val tagsString: String?,
    val pinnedReview: PinnedReview?,
    val nEpisodes: Int?,
    val resumeEpisode: CUPart?,
    val hasNext: Boolean,
    val updatedAt: String,
    val nextPageKey: Int?,
    val coinText: String?,
    val coinTextColor: String?,
    val coinBgColor: String?,
    val isPremium: Boolean?,
    val isVip: Boolean?,
    val monetizationType: String?,
    val otherImages: OtherImages?,
    val isReel: Boolean,
)
