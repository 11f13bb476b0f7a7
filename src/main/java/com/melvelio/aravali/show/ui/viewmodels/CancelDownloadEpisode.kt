/*
 * An immutable UI event holding one CUPart and its Show for a single-episode download cancel.
 */
package com.melvelio.aravali.show.ui.viewmodels

import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import event.UiEvent

data class CancelDownloadEpisode(
    val cuPart: CUPart,
    val show: Show
) : UiEvent() {
}
