/*
 * A UI event carrying the show for which mobile ads are opened.
 */
package com.melvelio.aravali.show.ui.viewmodels

import com.melvelio.aravali.model.Show
import event.UiEvent

data class OpenMobileAds(
    val show: Show
) : UiEvent()
