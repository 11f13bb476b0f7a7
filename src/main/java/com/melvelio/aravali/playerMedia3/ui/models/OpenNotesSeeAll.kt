/*
 * Notes see-all event carrying a single non-null show slug string.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import app.insight.PlayerUiEvent

data class OpenNotesSeeAll(
    val showSlug: String
) : PlayerUiEvent()
