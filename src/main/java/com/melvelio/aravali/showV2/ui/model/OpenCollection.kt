/*
 * A RelatedScreenEvent that carries the Collection to be opened.
 */
package com.melvelio.aravali.showV2.ui.model

import com.melvelio.aravali.showV2.data.model.Collection

data class OpenCollection(val collection: Collection) : RelatedScreenEvent()
