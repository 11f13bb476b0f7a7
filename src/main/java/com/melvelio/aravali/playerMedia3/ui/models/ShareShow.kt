/*
 * Share-show event with a nullable Show and no default, so callers must pass a value.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import app.insight.PlayerUiEvent
import com.melvelio.aravali.model.Show

data class ShareShow(
    val show: Show?
) : PlayerUiEvent()
