/*
 * Login-check event holding a callback, and data-class equality compares these lambdas by
 * reference.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import app.insight.PlayerUiEvent

data class CheckLogin(
    val ifLoggedIn: () -> Unit,
) : PlayerUiEvent()
