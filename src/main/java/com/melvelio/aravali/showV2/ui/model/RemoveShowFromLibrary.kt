/*
 * A RelatedScreenEvent that carries the Show to remove from the library.
 */
package com.melvelio.aravali.showV2.ui.model

import com.melvelio.aravali.model.Show

data class RemoveShowFromLibrary(val show: Show) : RelatedScreenEvent()
