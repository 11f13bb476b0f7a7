/*
 * A UI event holding a mutable ArrayList of infographics and the chosen infographic id. Equality
 * compares the list's contents at the time of comparison.
 */
package com.melvelio.aravali.show.ui.viewmodels

import com.melvelio.aravali.model.Infographic
import java.util.ArrayList
import event.UiEvent

data class InfographicsClicked(
    val infographicList: ArrayList<Infographic>,
    val infographicId: Int
) : UiEvent() {
}
