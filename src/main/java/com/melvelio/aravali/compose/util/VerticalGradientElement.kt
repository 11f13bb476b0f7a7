package com.melvelio.aravali.compose.util

import Q0.Y_2
import composeui.DrawNode
import wb.k_2
import z0.H_2
import z0.w_2
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color

/**
 * a() creates a DrawNode with a fresh draw callback, and b() puts a new callback on an existing
 * node.
 */
internal class VerticalGradientElement : Y_2<DrawNode>() {
    @JvmField
    var color: Long = 0L
    @JvmField
    var startYPercentage: Float = 0f
    @JvmField
    var endYPercentage: Float = 0f
    @JvmField
    var decay: Float = 0f
    @JvmField
    var numStops: Int = 0

    override fun a(): DrawNode {
        val onDraw = createOnDraw()
        val node = DrawNode()
        node.onDraw = onDraw
        return node
    }

    override fun b(node: DrawNode) {
        // The brush is rebuilt here, so field changes take effect on a reused node.
        node.onDraw = createOnDraw()
    }

    fun createOnDraw(): VerticalGradientDrawer {
        val color = this.color
        val composeColor = Color(color.toULong()).toArgb()
        val baseColor = Zh.a_2.b
        // Blend the element color toward the base color for the intermediate stops.
        val nearArgb = androidx.core.graphics.ColorUtils.blendARGB(composeColor, Color(baseColor.toULong()).toArgb(), 0.35f)
        val midArgb = androidx.core.graphics.ColorUtils.blendARGB(Color(color.toULong()).toArgb(), Color(baseColor.toULong()).toArgb(), 0.55f)
        val farArgb = androidx.core.graphics.ColorUtils.blendARGB(Color(color.toULong()).toArgb(), Color(baseColor.toULong()).toArgb(), 0.85f)
        // The stops run from the base color, through the 0.85, 0.55 and 0.35 blends, to the
        // element color.
        val colors = listOf(
            w_2(baseColor),
            w_2(Color(farArgb).value.toLong()),
            w_2(Color(midArgb).value.toLong()),
            w_2(Color(nearArgb).value.toLong()),
            w_2(color)
        )
        // When start is not below end (equal counts too), the stops are reversed and the element
        // color comes first. The scrim's 1 to 0 always takes this branch.
        val brush: H_2 = k_2.c(if (!(startYPercentage < endYPercentage)) colors.reversed() else colors, 0.0f, 14)

        return VerticalGradientDrawer(
            element = this,
            brush = brush
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalGradientElement) return false
        // Floats are compared with compareTo, so NaN equals NaN and 0f differs from -0f. This
        // stays consistent with hashCode, which mixes the same five fields.
        val equals = w_2.c(this.color, other.color) &&
                this.startYPercentage.compareTo(other.startYPercentage) == 0 &&
                this.endYPercentage.compareTo(other.endYPercentage) == 0 &&
                this.decay.compareTo(other.decay) == 0 &&
                this.numStops == other.numStops
        return equals
    }

    override fun hashCode(): Int {
        // Touches the color class before hashing.
        w_2.k
        // This uses the usual 31-multiplier combine, in the same field order that equals compares.
        return ((((((hn.H_2.a(color) * 31 + startYPercentage.hashCode()) * 31) + endYPercentage.hashCode()) * 31) + decay.hashCode()) * 31) + numStops
    }

    override fun toString(): String {
        return "VerticalGradientElement(color=${w_2.i(color)}" +
                ", startYPercentage=$startYPercentage" +
                ", endYPercentage=$endYPercentage" +
                ", decay=$decay" +
                ", numStops=$numStops)"
    }
}
