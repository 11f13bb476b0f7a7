/*
 * Player UI event that carries the integer id of the profile to open.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import app.insight.PlayerUiEvent

data class OpenProfilePage(
    val profileId: Int
) : PlayerUiEvent()
