/*
 * A UI event carrying the one show whose bulk episode download is cancelled.
 */
package com.melvelio.aravali.show.ui.viewmodels

import com.melvelio.aravali.model.Show
import event.UiEvent

data class CancelDownloadAllEpisodes(
    val show: Show
) : UiEvent() {
}
