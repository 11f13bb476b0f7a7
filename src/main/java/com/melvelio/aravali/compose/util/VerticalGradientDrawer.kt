/*
 * Draws the band for a VerticalGradientElement. The brush arrives ready-made. On each draw, the
 * band's top and bottom come from the element's two percentages scaled by the current height, and
 * the band spans the full width from x 0.
 */
package com.melvelio.aravali.compose.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class VerticalGradientDrawer(
    @JvmField val element: VerticalGradientElement,
    @JvmField val brush: Brush,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        // Min and max make the order of the two percentages irrelevant here: with height 200,
        // start 1 and end 0 give top 0 and bottom 200, and equal percentages give a zero-height
        // rect.
        val startYPercentageCalculated = scope.size.height * kotlin.math.min(
            a = element.startYPercentage,
            b = element.endYPercentage
        )
        val startOffset = Offset(0.0f, startYPercentageCalculated)
        val bottomY =
            scope.size.height * kotlin.math.max(
                a = element.startYPercentage,
                b = element.endYPercentage,
            )
        val bottom = Offset(
            scope.size.width,
            bottomY
        )

        val gradientWidth = bottom.x - startOffset.x
        val gradientHeight = bottom.y - startOffset.y

        val gradientSize = Size(gradientWidth, gradientHeight)

        scope.drawRect(brush, startOffset, gradientSize)
    }
}
