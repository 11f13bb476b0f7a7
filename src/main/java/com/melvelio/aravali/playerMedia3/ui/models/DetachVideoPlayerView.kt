/*
 * Detach counterpart of the video attach event, holding one Media3 PlayerView.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import androidx.media3.ui.PlayerView
import app.insight.PlayerUiEvent

data class DetachVideoPlayerView(
    val playerView: PlayerView
) : PlayerUiEvent()
