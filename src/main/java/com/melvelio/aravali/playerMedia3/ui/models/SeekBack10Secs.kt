/*
 * Ten-second rewind event that carries a single non-null source string.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import app.insight.PlayerUiEvent

data class SeekBack10Secs(
    val source: String
) : PlayerUiEvent()
