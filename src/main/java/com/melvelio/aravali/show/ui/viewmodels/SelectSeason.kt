/*
 * A UI event carrying the season number chosen by the user.
 */
package com.melvelio.aravali.show.ui.viewmodels

import event.UiEvent

data class SelectSeason(
    val seasonNumber: Int
) : UiEvent()
