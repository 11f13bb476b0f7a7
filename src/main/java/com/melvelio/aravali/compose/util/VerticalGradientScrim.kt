/*
 * Builds a gradient modifier that puts the given color at the top and fades it to the base edge
 * color at the bottom.
 */
package com.melvelio.aravali.compose.util

import androidx.compose.ui.Modifier
fun verticalGradientScrim(
    color: Long,
): Modifier {
    return VerticalGradientElement().also {
        it.color = color
        it.startYPercentage = 1f
        it.endYPercentage = 0f
        it.decay = 1f
        it.numStops = 16
    }
}
