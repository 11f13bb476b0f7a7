/*
 * Show-opening event whose slug, id and URI are all nullable, with no defaults.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import app.insight.PlayerUiEvent

data class OpenShow(
    val showSlug: String?,
    val showId: Int?,
    val showUri: String?
) : PlayerUiEvent()
