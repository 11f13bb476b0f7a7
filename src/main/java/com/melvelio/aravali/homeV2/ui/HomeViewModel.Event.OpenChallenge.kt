/*
 * Home event carrying a Challenge; showParticipateDialog stays false unless the sender sets it.
 */
package com.melvelio.aravali.homeV2.ui

import home.HomeEvent
import com.melvelio.aravali.home.data.Challenge

data class OpenChallenge(
        val challenge: Challenge,
        val showParticipateDialog: Boolean = false
) :
        HomeEvent()
