/*
 * Player UI event that carries the requested playback speed as a Float.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import app.insight.PlayerUiEvent

data class ChangePlaybackSpeed(
    val playbackSpeed: Float,
) : PlayerUiEvent()
