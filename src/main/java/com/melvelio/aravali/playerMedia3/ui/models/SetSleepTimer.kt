/*
 * Sleep-timer event holding SleepTimerData, where customTimerMin defaults to 5 when a caller
 * leaves it out.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import app.insight.PlayerUiEvent
import com.melvelio.aravali.model.SleepTimerData

data class SetSleepTimer(
    val sleepTimerData: SleepTimerData,
    val customTimerMin: Long = 5L
) : PlayerUiEvent()
