package app.banner.ui

import android.graphics.DashPathEffect
import animation.AnimatedFloat
import corners.CornerRadii
import drawhelpers.DrawHelpers
import drawing.DrawScope
import drawing.Stroke
import geometry.RoundRect
import geometry.Sizes
import graphics.PathEffectWrapper
import graphics.Paths
import kotlin.Unit
import kotlin.jvm.functions.Function1
import paths.PathExtensions
import shapes.CornerShape
import units.Density

/**
 * Draws a rounded-rectangle track with a dash over it, whose length follows progressState.
 */
class DashedPathDrawer(
    @JvmField val trackColor: Long,
    @JvmField val strokeWidth: Float,
    @JvmField val dashColor: Long,
    @JvmField val arcOffsets: CornerShape,
    @JvmField val density: Density,
    @JvmField val progressState: AnimatedFloat
) : Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        val path = Paths.create()
        // The stroke is centred on the path, so the rectangle is inset by half the stroke to keep
        // it inside the bounds. Example: width 100 and stroke 4 give x from 2 to 98.
        val halfStroke = strokeWidth / 2

        val x = Sizes.width(p1.size()) - halfStroke
        val y = Sizes.height(p1.size()) - halfStroke

        // Each corner uses the same radius on both axes.
        val topLeft: Long = CornerRadii.of(
            arcOffsets.topStart.toPx(
                p1.size(),
                density
            ), arcOffsets.topStart.toPx(p1.size(), density)
        )
        val topRight: Long = CornerRadii.of(
            arcOffsets.topEnd.toPx(
                p1.size(),
                density
            ), arcOffsets.topEnd.toPx(p1.size(), density)
        )
        val bottomLeft: Long = CornerRadii.of(
            arcOffsets.bottomStart.toPx(
                p1.size(),
                density
            ), arcOffsets.bottomStart.toPx(p1.size(), density)
        )
        val bottomRight: Long = CornerRadii.of(
            arcOffsets.bottomEnd.toPx(
                p1.size(),
                density
            ), arcOffsets.bottomEnd.toPx(p1.size(), density)
        )

        // The radii go in clockwise order from top left, so bottomRight comes before bottomLeft.
        PathExtensions.addRoundRect(
            path,
            RoundRect(halfStroke, halfStroke, x, y, topLeft, topRight, bottomRight, bottomLeft)
        )

        val pathMeasure = android.graphics.PathMeasure(path.androidPath, false)
        var length = 0f

        // Adds up every contour so the dash covers the whole outline.
        do {
            length += pathMeasure.length
        } while (pathMeasure.nextContour())

        val progressLength = length * (progressState.valueState.value as Number).toFloat()
        val remainingLength = length * (1 - (progressState.valueState.value as Number).toFloat())

        // The full track is drawn first, so the dash paints over it.
        DrawHelpers.drawPath(
            p1,
            path,
            trackColor,
            style = Stroke(this.strokeWidth),
        )

        // Sets one dash of progressLength, then a gap for the rest, offset by the remaining
        // length. Example: length 200 and progress 0.25 give a 50 dash, a 150 gap and a phase of
        // 150.
        val dashPathEffect =
            PathEffectWrapper(
                DashPathEffect(
                    floatArrayOf(
                        progressLength, length - progressLength
                    ), remainingLength
                )
            )

        DrawHelpers.drawPath(
            p1,
            path, dashColor, style = Stroke(
                this.strokeWidth, pathEffect = dashPathEffect
            )
        )
    }


}
