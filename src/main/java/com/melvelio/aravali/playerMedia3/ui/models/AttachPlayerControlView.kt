/*
 * Player UI event that carries one Media3 PlayerControlView as its only value.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import androidx.media3.ui.PlayerControlView
import app.insight.PlayerUiEvent

data class AttachPlayerControlView(
    val controlView: PlayerControlView
) : PlayerUiEvent()
