/*
 * Full-screen variant of the attach event, which also holds one Media3 PlayerView.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import androidx.media3.ui.PlayerView
import app.insight.PlayerUiEvent

data class AttachVideoPlayerViewFullScreen(
    val playerView: PlayerView
) : PlayerUiEvent()
