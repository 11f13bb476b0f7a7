/*
 * Subtitle attach event of the player UI, holding one Media3 PlayerView.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import androidx.media3.ui.PlayerView
import app.insight.PlayerUiEvent

data class AttachSubtitlePlayerView(
    val playerView: PlayerView
) : PlayerUiEvent()
