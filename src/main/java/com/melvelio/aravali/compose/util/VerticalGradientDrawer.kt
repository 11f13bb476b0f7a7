package com.melvelio.aravali.compose.util

import A1.A_2
import B0.d_2
import Rm.m_2
import app.ui.belvifen.F_2
import y0.b
import y0.e_2
import z0.H_2

internal class VerticalGradientDrawer(
    @JvmField val element: VerticalGradientElement,
    @JvmField val brush: H_2,
) : Function1<d_2, Unit> {
    /**
     * The band runs from the min to the max of the two percentages, so their order does not move
     * it; direction comes only from the brush's stop order. For example, 0.2 and 0.6 on an extent
     * of 1000 cover 200 to 600.
     */
    override fun invoke(scope: d_2) {
        val startYPercentageCalculated = e_2.b(scope.a()) * kotlin.math.min(
            a = element.startYPercentage,
            b = element.endYPercentage
        )
        val startOffset = m_2.f(0.0f, startYPercentageCalculated)
        val bottomY =
            e_2.b(scope.a()) * kotlin.math.max(
                a = element.startYPercentage,
                b = element.endYPercentage,
            )
        val bottom = m_2.f(
            e_2.d(scope.a()),
            bottomY
        )

        // The size is the difference between the two corners. The start's first coordinate is
        // always 0, so the width equals the bottom corner's first coordinate.
        val gradientWidth = b.e(bottom) - b.e(startOffset)
        val gradientHeight = b.f(bottom) - b.f(startOffset)

        val gradientSize = F_2.f(gradientWidth, gradientHeight)

        A_2.k(scope, brush, startOffset, gradientSize, 0.0f, null, 0, 120)
    }
}
