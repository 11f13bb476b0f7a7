/*
 * Episode screen event asking to unlock the clicked episode, with its index and possibly null
 * show.
 */
package com.melvelio.aravali.showV2.ui.model

import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show

data class UnlockEpisode(
    val show: Show?,
    val clickedEpisode: CUPart,
    val index: Int
) : EpisodeScreenEvent()
