/*
 * A UI event carrying the show whose episodes are all downloaded.
 */
package com.melvelio.aravali.show.ui.viewmodels

import com.melvelio.aravali.model.Show
import event.UiEvent

data class DownloadAllEpisodes(
    val show: Show
) : UiEvent() {
}
