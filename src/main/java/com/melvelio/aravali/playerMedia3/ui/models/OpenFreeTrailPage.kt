/*
 * Player UI event whose only value is a non-null event source string.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import app.insight.PlayerUiEvent

data class OpenFreeTrailPage(
    val eventSource: String
) : PlayerUiEvent()
