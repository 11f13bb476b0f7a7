/*
 * Home event bundling a Banner with nullable EventData; autoplay defaults to false when the caller
 * omits it.
 */
package com.melvelio.aravali.homeV2.ui

import home.HomeEvent
import com.melvelio.aravali.model.Banner
import com.melvelio.aravali.model.EventData

data class OpenBanner(
        val banner: Banner,
        val autoplay: Boolean = false,
        val eventData: EventData?
) : HomeEvent()
