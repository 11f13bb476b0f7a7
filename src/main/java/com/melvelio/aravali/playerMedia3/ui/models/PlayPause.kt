/*
 * Play/pause event of the player UI, carrying a single non-null source string.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import app.insight.PlayerUiEvent

data class PlayPause(
    val source: String
) : PlayerUiEvent()
