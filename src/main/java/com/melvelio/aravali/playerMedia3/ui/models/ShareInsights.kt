/*
 * Share event whose infographic id is optional and defaults to null.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import app.insight.PlayerUiEvent

data class ShareInsights(
    val infographicId: Int? = null
) : PlayerUiEvent()
