/*
 * Player UI event holding one Media3 PlayerView, and equality compares that held view.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import androidx.media3.ui.PlayerView
import app.insight.PlayerUiEvent

data class AttachVideoPlayerView(
    val playerView: PlayerView
) : PlayerUiEvent()
