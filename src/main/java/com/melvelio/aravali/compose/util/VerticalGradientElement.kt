/*
 * Describes a vertical gradient modifier. Its fields are plain mutable values. createOnDraw turns
 * them into a five-stop brush plus a VerticalGradientDrawer that keeps a reference back to this
 * element. Compose calls create once for a new node, and calls update when an unequal element
 * replaces the old one, so equals and hashCode, which cover all five fields, decide when the
 * callback is rebuilt.
 */
package com.melvelio.aravali.compose.util

import androidx.compose.ui.node.ModifierNodeElement
import composeui.DrawNode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * create() makes a DrawNode with a fresh draw callback, and update() puts a new callback on an existing
 * node.
 */
internal class VerticalGradientElement : ModifierNodeElement<DrawNode>() {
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

    override fun create(): DrawNode {
        val onDraw = createOnDraw()
        val node = DrawNode()
        node.onDraw = onDraw
        return node
    }

    override fun update(node: DrawNode) {
        node.onDraw = createOnDraw()
    }

    /**
     * The brush is fixed here, but the drawer reads the percentages on every draw. Changing them
     * on an element already in use therefore moves the band without flipping the gradient until
     * update runs again.
     */
    fun createOnDraw(): VerticalGradientDrawer {
        val color = this.color
        val composeColor = Color(color.toULong()).toArgb()
        val baseColor = theme.AppColors.gradientEdgeColor.value.toLong()
        // Blend the element color toward the base color for the intermediate stops.
        val nearArgb = androidx.core.graphics.ColorUtils.blendARGB(composeColor, Color(baseColor.toULong()).toArgb(), 0.35f)
        val midArgb = androidx.core.graphics.ColorUtils.blendARGB(Color(color.toULong()).toArgb(), Color(baseColor.toULong()).toArgb(), 0.55f)
        val farArgb = androidx.core.graphics.ColorUtils.blendARGB(Color(color.toULong()).toArgb(), Color(baseColor.toULong()).toArgb(), 0.85f)
        // Top to bottom, the stops run from the base color, through blends holding 85%, 55% and
        // 35% of it, to the plain element color.
        val colors = listOf(
            Color(baseColor.toULong()),
            Color(farArgb),
            Color(midArgb),
            Color(nearArgb),
            Color(color.toULong())
        )
        // When start is not below end, including equal or NaN values, the list is reversed so the
        // element color comes first; the scrim's start 1 and end 0 take this branch.
        val brush: Brush = Brush.verticalGradient(if (!(startYPercentage < endYPercentage)) colors.reversed() else colors)

        return VerticalGradientDrawer(
            element = this,
            brush = brush
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalGradientElement) return false
        // Floats are compared with compareTo, so NaN matches NaN and 0.0 does not match -0.0,
        // which agrees with Float.hashCode below.
        val equals = this.color == other.color &&
                this.startYPercentage.compareTo(other.startYPercentage) == 0 &&
                this.endYPercentage.compareTo(other.endYPercentage) == 0 &&
                this.decay.compareTo(other.decay) == 0 &&
                this.numStops == other.numStops
        return equals
    }

    override fun hashCode(): Int {
        // Touches the color class before hashing.
        Color.Companion
        return ((((((color.hashCode() * 31 + startYPercentage.hashCode()) * 31) + endYPercentage.hashCode()) * 31) + decay.hashCode()) * 31) + numStops
    }

    override fun toString(): String {
        return "VerticalGradientElement(color=${Color(color.toULong())}" +
                ", startYPercentage=$startYPercentage" +
                ", endYPercentage=$endYPercentage" +
                ", decay=$decay" +
                ", numStops=$numStops)"
    }
}
