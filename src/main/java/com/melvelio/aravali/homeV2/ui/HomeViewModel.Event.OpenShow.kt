/*
 * Home event naming a show by a nullable id and a nullable slug; of its five parameters, only
 * autoplay has a default (false).
 */
package com.melvelio.aravali.homeV2.ui

import home.HomeEvent
import com.melvelio.aravali.model.EventData

data class OpenShow(
        val showId: Int?,
        val showSlug: String?,
        val eventData: EventData?,
        val autoplay: Boolean = false,
        val isResumeEpisodeLocked: Boolean
) : HomeEvent()
