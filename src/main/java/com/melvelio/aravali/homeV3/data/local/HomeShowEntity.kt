package com.melvelio.aravali.homeV3.data.local

/**
 * One show of a home feed section as stored in home_show_entity, keyed by the section's slug and
 * the show's slug (app.support.AppUtils deletes by that pair); index orders the section's shows.
 */
data class HomeShowEntity(
    val homeFeedSlug: String,
    val showSlug: String,
    val index: Int,
    val showId: Int?,
    val title: String?,
    val image: String?,
)
