/*
 * Home event holding only an episode id as a non-null Int.
 */
package com.melvelio.aravali.homeV2.ui

import home.HomeEvent

data class OpenEpisode(val episodeId: Int) : HomeEvent()
