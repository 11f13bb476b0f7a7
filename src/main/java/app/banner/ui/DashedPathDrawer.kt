/*
 * Draws a rounded-rectangle outline twice: first the whole outline in trackColor, then over it a
 * dash in dashColor whose length is the progressState fraction of the outline's total length. The
 * rectangle is inset by half the stroke width on every side, so the stroke stays inside the draw
 * area. Corner radii come from the shape, resolved against the current size and density.
 * progressState is read inside invoke, so each draw uses its latest value.
 */
package app.banner.ui

import android.graphics.DashPathEffect
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.compose.foundation.shape.CornerBasedShape as CornerShape
import androidx.compose.ui.unit.Density

class DashedPathDrawer(
    @JvmField val trackColor: Long,
    @JvmField val strokeWidth: Float,
    @JvmField val dashColor: Long,
    @JvmField val arcOffsets: CornerShape,
    @JvmField val density: Density,
    @JvmField val progressState: State<Float>
) : Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        val path = Path()
        val halfStroke = strokeWidth / 2

        val x = p1.size.width - halfStroke
        val y = p1.size.height - halfStroke

        // Each corner uses the same resolved size for x and y, giving circular corners; start
        // corners map to the left and end corners to the right.
        val topLeft: CornerRadius = CornerRadius(
            arcOffsets.topStart.toPx(
                p1.size,
                density
            ), arcOffsets.topStart.toPx(p1.size, density)
        )
        val topRight: CornerRadius = CornerRadius(
            arcOffsets.topEnd.toPx(
                p1.size,
                density
            ), arcOffsets.topEnd.toPx(p1.size, density)
        )
        val bottomLeft: CornerRadius = CornerRadius(
            arcOffsets.bottomStart.toPx(
                p1.size,
                density
            ), arcOffsets.bottomStart.toPx(p1.size, density)
        )
        val bottomRight: CornerRadius = CornerRadius(
            arcOffsets.bottomEnd.toPx(
                p1.size,
                density
            ), arcOffsets.bottomEnd.toPx(p1.size, density)
        )

        path.addRoundRect(
            RoundRect(halfStroke, halfStroke, x, y, topLeft, topRight, bottomRight, bottomLeft)
        )

        val pathMeasure = android.graphics.PathMeasure(path.asAndroidPath(), false)
        var length = 0f

        // Sums every contour, so length covers the full outline even if the path holds more than
        // one.
        do {
            length += pathMeasure.length
        } while (pathMeasure.nextContour())

        val progressLength = length * (progressState.value as Number).toFloat()
        val remainingLength = length * (1 - (progressState.value as Number).toFloat())

        p1.drawPath(
            path,
            Color(trackColor.toULong()),
            style = Stroke(this.strokeWidth),
        )

        // The two intervals add up to the full length, so the pattern repeats once around the
        // outline, and the phase shifts where the dash falls. For length 400 and progress 0.25 the
        // intervals are [100, 300], the phase is 300, and the dash covers path distance 100 to
        // 200.
        val dashPathEffect =
            (
                DashPathEffect(
                    floatArrayOf(
                        progressLength, length - progressLength
                    ), remainingLength
                )
            ).toComposePathEffect()

        p1.drawPath(
            path, Color(dashColor.toULong()), style = Stroke(
                this.strokeWidth, pathEffect = dashPathEffect
            )
        )
    }


}
