/*
 * Coins-page event with a required source string and an optional Pack that defaults to null.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import app.insight.PlayerUiEvent
import com.melvelio.aravali.coins.data.responses.Pack

data class OpenCoinsPage(
    val eventSource: String,
    val pack: Pack? = null
) : PlayerUiEvent()
