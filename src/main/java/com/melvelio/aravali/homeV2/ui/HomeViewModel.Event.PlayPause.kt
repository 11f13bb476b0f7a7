/*
 * Home event carrying a Show, one CUPart, a list of CUParts, and two source strings, actionSource
 * and playingSource.
 */
package com.melvelio.aravali.homeV2.ui

import home.HomeEvent
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show

data class PlayPause(
        val show: Show,
        val episode: CUPart,
        val episodes: List<CUPart>,
        val actionSource: String,
        val playingSource: String
) : HomeEvent()
