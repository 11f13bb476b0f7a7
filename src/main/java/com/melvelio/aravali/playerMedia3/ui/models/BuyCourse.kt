/*
 * Purchase event with a required source string and an optional Show that defaults to null.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import app.insight.PlayerUiEvent
import com.melvelio.aravali.model.Show

data class BuyCourse(
    val eventSource: String,
    val show: Show? = null
) : PlayerUiEvent()
