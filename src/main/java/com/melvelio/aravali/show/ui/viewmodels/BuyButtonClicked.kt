/*
 * A UI event that carries the show whose buy button was pressed.
 */
package com.melvelio.aravali.show.ui.viewmodels

import com.melvelio.aravali.model.Show
import event.UiEvent

data class BuyButtonClicked(
    val show: Show,
) : UiEvent()
