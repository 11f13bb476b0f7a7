package com.melvelio.aravali.vip.data.entities

import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.ImageSize

/** A show of a VIP feed section (table vip_show_entity, keyed by showSlug and sectionSlug). */
data class VipShowEntity(
    val id: Int,
    val showSlug: String,
    val sectionSlug: String,
    val index: Int,
    val type: String?,
    val uri: String?,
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
    val isAddedLibrary: Boolean?,
    val resumeEpisode: CUPart?,
    val episodeUpdateFrequencyText: String?,
)
