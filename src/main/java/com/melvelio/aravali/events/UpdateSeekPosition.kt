/*
 * Carries a CUPart id with its seek position, buffer percentage and optional Show.
 */
package com.melvelio.aravali.events

import com.melvelio.aravali.model.Show

data class UpdateSeekPosition(
    val cuPartId: Int,
    val seekPosition: Int,
    val bufferPercentage: Int,
    val show: Show? = null
)
