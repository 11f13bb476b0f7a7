/*
 * A RelatedScreenEvent that carries the Show whose page should open.
 */
package com.melvelio.aravali.showV2.ui.model

import com.melvelio.aravali.model.Show

data class OpenShowPage(val show: Show) : RelatedScreenEvent()
