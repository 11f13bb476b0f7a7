/*
 * Player UI event that carries the chosen AudioQuality setting.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import app.insight.PlayerUiEvent
import app.player.settings.AudioQuality

data class SelectAudioQuality(
    val audioQuality: AudioQuality
) : PlayerUiEvent()
