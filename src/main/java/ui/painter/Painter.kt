package ui.painter

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Paint as Paint2
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size as Size2
import androidx.compose.ui.graphics.ColorFilter as ColorFilter2
import androidx.compose.ui.unit.LayoutDirection

/**
 * A Painter is an object that draws content into a [DrawScope]. Painters have an intrinsic size
 * that may or may not scale to accommodate the available area in the [DrawScope] when drawn.
 */
abstract class Painter {

    private var paint: Paint2? = null
    private var usePaint = false
    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter2? = null
    private var layoutDirection = LayoutDirection.Ltr

    /**
     * Callback used to describe the [intrinsic][getIntrinsicSize] size of this painter. This specifies
     * the backing size of this painter if the painter so chooses to have an inherent width
     * and height.
     */
    abstract val intrinsicSize: Size2

    /**
     * Callback used to change the alpha value of the painter before rendering. Return true to
     * indicate the alpha was applied, false to have alpha applied with a default mechanism.
     */
    open fun applyAlpha(alpha: Float): Boolean = false

    /**
     * Callback used to change the color filter used to render this painter. Return true to indicate
     * the color filter was applied, false to have color filter applied with a default mechanism.
     *
     * @param colorFilter ColorFilter to apply to the Painter
     */
    open fun applyColorFilter(colorFilter: ColorFilter2?): Boolean = false

    /**
     * Callback used to inform the painter of layout direction changes.
     *
     * @param layoutDirection Current LayoutDirection used to layout the content offered by the
     * Painter, such as it's intrinsic size
     */
    open fun applyLayoutDirection(layoutDirection: LayoutDirection) {}

    /**
     * Callback invoked to draw into the provided [DrawScope].
     */
    abstract fun onDraw(drawScope: DrawScope)

    /**
     * Draw this painter into the provided DrawScope.
     */
    fun draw(
        drawScope: DrawScope,
        size: Size2,
        alpha: Float,
        colorFilter: ColorFilter2?
    ) {
        // Thanks to the cached alpha, applyAlpha runs only when the value changes, not on every
        // draw. The cache is updated even when the subclass applied the alpha itself.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                // Full opacity needs no layer, so the paint is only reset, not dropped, and a
                // later partial alpha reuses it.
                if (alpha == 1.0f) {
                    paint?.alpha = alpha
                    usePaint = false
                } else {
                    (paint ?: Paint2().also { paint = it })
                        .alpha = alpha
                    usePaint = true
                }
            }
            this.alpha = alpha
        }

        // Same scheme as alpha: a null filter turns the layer off, and any other filter goes on
        // the shared paint.
        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    paint?.colorFilter = null
                    usePaint = false
                } else {
                    (paint ?: Paint2().also { paint = it })
                        .colorFilter = colorFilter
                    usePaint = true
                }
            }
            this.colorFilter = colorFilter
        }

        val layoutDirection = drawScope.layoutDirection
        // The starting value is Ltr, so a first draw in Ltr makes no applyLayoutDirection call.
        if (this.layoutDirection != layoutDirection) {
            applyLayoutDirection(layoutDirection)
            this.layoutDirection = layoutDirection
        }

        // Shrink the draw area to the requested size while drawing; undone afterwards
        val dx = drawScope.size.width - size.width
        val dy = drawScope.size.height - size.height
        // Example: a 100 x 80 scope drawn at size 60 x 50 gives dx = 40 and dy = 30, so the draw
        // area shrinks by those amounts for onDraw.
        drawScope.drawContext.transform.inset(0.0f, 0.0f, dx, dy)

        // Zero alpha draws nothing, and so does a zero or negative width or height. The transform
        // is still restored below.
        if (this.alpha > 0.0f) {
            try {
                if (size.width > 0.0f && size.height > 0.0f) {
                    if (usePaint) {
                        val packedSize = Size2(
                            width = size.width,
                            height = size.height
                        )
                        val bounds = Rect(Offset.Zero, packedSize)
                        val canvas = drawScope.drawContext.canvas
                        val paint = this.paint ?: Paint2().also { this.paint = it }
                        // The layer applies the paint's alpha and filter to everything onDraw
                        // paints, as one group. restore runs in finally so save and restore stay
                        // balanced if onDraw throws.
                        canvas.saveLayer(bounds, paint)
                        try {
                            onDraw(drawScope)
                        } finally {
                            canvas.restore()
                        }
                    } else {
                        onDraw(drawScope)
                    }
                }
            } catch (e: Throwable) {
                // The transform must be undone before the exception leaves, or the caller's scope
                // stays shrunk. The normal path undoes it below instead, so it is never undone
                // twice.
                drawScope.drawContext.transform.inset(-0.0f, -0.0f, -dx, -dy)
                throw e
            }
        }
        drawScope.drawContext.transform.inset(-0.0f, -0.0f, -dx, -dy)
    }
}
