/*
 * A RelatedScreenEvent that carries the Show to add to the library.
 */
package com.melvelio.aravali.showV2.ui.model

import com.melvelio.aravali.model.Show

data class AddShowToLibrary(val show: Show) : RelatedScreenEvent()
