package com.melvelio.aravali.coins.ui.fragments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.melvelio.aravali.R
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.EventData

/** The way from a coin screen to a show's page, with the show and where it was opened from. */
data class ShowPageDirections(
    val showId: Int,
    val showSlug: String?,
    val episode: CUPart?,
    val autoPlay: Boolean,
    val source: String?,
    val eventData: EventData?,
    val sectionSlug: String?,
    val bannerId: String?,
    val fromCoinSale: Boolean,
    val openComments: Boolean,
) : NavDirections {
    override val actionId: Int get() = R.id.showPageFragment

    override val arguments: Bundle
        get() = bundleOf("show_id" to showId, "show_slug" to showSlug, "episode" to episode, "auto_play" to autoPlay,
            "source" to source, "event_data" to eventData, "section_slug" to sectionSlug, "banner_id" to bannerId,
            "from_coin_sale" to fromCoinSale, "open_comments" to openComments)
}
