/*
 * A UI event carrying the show and whether the click came from the top nudge.
 */
package com.melvelio.aravali.show.ui.viewmodels

import com.melvelio.aravali.model.Show
import event.UiEvent

data class PremiumViewClicked(
    val show: Show,
    val isFromTopNudge: Boolean
) : UiEvent() {
}
