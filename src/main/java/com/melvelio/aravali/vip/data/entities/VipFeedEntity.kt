package com.melvelio.aravali.vip.data.entities

import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.ImageSize
import com.melvelio.aravali.model.response.GetRatingsReviewResponse
import com.melvelio.aravali.vip.data.models.Offer

/**
 * A row of the VIP tab's feed (table vip_feed_entity, keyed by index and slug): a section or a
 * show as the VIP feed lists it, with the page it came on.
 */
data class VipFeedEntity(
    val slug: String,
    val id: Int?,
    val index: Int,
    val type: String?,
    val uri: String?,
    val hasNext: Boolean?,
    val nextPageKey: Int?,
    val contentSource: String?,
    val title: String?,
    val imageSizes: ImageSize?,
    val otherImage: String?,
    val labels: String?,
    val genres: String?,
    val rating: Float?,
    val nEpisodes: Int?,
    val nReviews: Int?,
    val nListens: Int?,
    val match: Int?,
    val description: String?,
    val userReview: GetRatingsReviewResponse.Review?,
    val isAddedLibrary: Boolean?,
    val resumeEpisode: CUPart?,
    val offer: Offer?,
    val episodeUpdateFrequencyText: String?,
)
