/*
 * Subscription-page event with a required source string and an optional CUPart that defaults to
 * null.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import app.insight.PlayerUiEvent
import com.melvelio.aravali.model.CUPart

data class OpenSubscriptionPage(
    val eventSource: String,
    val cuPart: CUPart? = null
) : PlayerUiEvent()
