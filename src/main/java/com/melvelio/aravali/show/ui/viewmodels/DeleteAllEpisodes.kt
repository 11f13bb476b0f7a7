/*
 * A UI event carrying the show whose downloaded episodes are all deleted.
 */
package com.melvelio.aravali.show.ui.viewmodels

import com.melvelio.aravali.model.Show
import event.UiEvent

data class DeleteAllEpisodes(
    val show: Show
) : UiEvent()
