/*
 * A UI event holding the clicked episode and its show. It also holds a download entity, which may
 * be null; data-class equality compares all three fields.
 */
package com.melvelio.aravali.show.ui.viewmodels

import com.melvelio.aravali.downloadsV2.data.DownloadEpisodeEntity
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import event.UiEvent

data class EpisodeClicked(
    val episode: CUPart,
    val show: Show,
    val entity: DownloadEpisodeEntity?,
) : UiEvent()
