/*
 * Insights bottom-sheet event whose infographic id is optional and defaults to null.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import app.insight.PlayerUiEvent

data class OpenInfographicsInsightsBottomSheet(
    val infographicId: Int? = null
) : PlayerUiEvent()
