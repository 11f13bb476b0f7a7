/*
 * Player UI event that carries a non-null Show for the download-all action.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import app.insight.PlayerUiEvent
import com.melvelio.aravali.model.Show

data class DownloadAllEpisodes(
    val show: Show
) : PlayerUiEvent()
