package com.melvelio.aravali.compose.util

import s0.r_2

/**
 * Only the color varies here. Start 1 above end 0 makes the element reverse its stops.
 */
fun verticalGradientScrim(
    color: Long,
): r_2 {
    return VerticalGradientElement().also {
        it.color = color
        it.startYPercentage = 1f
        it.endYPercentage = 0f
        it.decay = 1f
        it.numStops = 16
    }
}
