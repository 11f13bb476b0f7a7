/*
 * A UI event carrying the show for the failed bulk-download dialog.
 */
package com.melvelio.aravali.show.ui.viewmodels

import com.melvelio.aravali.model.Show
import event.UiEvent

data class FailedDownloadAllDialog(
    val show: Show
) : UiEvent()
