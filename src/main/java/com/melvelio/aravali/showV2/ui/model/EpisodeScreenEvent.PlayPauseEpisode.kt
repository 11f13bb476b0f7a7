/*
 * Episode screen event to play or pause an episode of a show. It optionally carries an episode
 * list and a download state, which defaults to idle.
 */
package com.melvelio.aravali.showV2.ui.model

import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import app.download.DownloadState

data class PlayPauseEpisode(
    val episode: CUPart,
    val show: Show,
    val episodesList: MutableList<CUPart>? = null,
    val downloadStatus: DownloadState = DownloadState.STATE_IDLE
) : EpisodeScreenEvent()
