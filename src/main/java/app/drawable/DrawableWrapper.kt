/*
 * Adapts an Android Drawable to a Compose Painter and ties its lifecycle to composition.
 * onRemembered installs a kind-0 DelegatingCallback, so the drawable's own invalidations increment
 * a state counter and refresh a size state. onDraw reads that counter, and intrinsicSize reads the
 * size state, so Compose redraws or re-measures when they change. onForgotten and onAbandoned stop
 * animation, hide the drawable and detach the callback. Alpha, colour filter and layout direction
 * are pushed straight into the drawable.
 */
package app.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size as Size2
import androidx.compose.ui.graphics.ColorFilter as ColorFilter2
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.geometry.Size as sizeOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.MutableState as StateHolder
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt
import androidx.compose.ui.graphics.painter.Painter

/**
 * Painter that draws the given [drawable] and redraws it when the drawable invalidates itself.
 */
class DrawableWrapper(
        val drawable: Drawable
) : Painter(), RememberObserver {
    /**
     * neverEqualPolicy makes every write count as a change, so each invalidation triggers a
     * redraw.
     */
    val invalidations: StateHolder<Int> = mutableStateOf(0, neverEqualPolicy())

    // The packed value holds NaN for both dimensions: an unspecified size.
    val size: StateHolder<Size2> = mutableStateOf(
            if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                sizeOf(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
            } else {
                Size2(9205357640488583168L)
            },
            neverEqualPolicy()
    )

    /**
     * Lazy, so one instance is built on first remember and reused after that.
     */
    val callback by lazy { DelegatingCallback(this, 0) }

    init {

        // Until the first draw, the bounds match the intrinsic size; a drawable that reports -1
        // for either side keeps its current bounds.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    /**
     * Abandoned means never remembered, so the same teardown is applied.
     */
    override fun onAbandoned() {
        onForgotten()
    }

    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        // Detaching stops later invalidations from reaching this wrapper's state.
        drawable.callback = null
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 to 0..255 with rounding, for example 0.5 → 127.5 → 128.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter2?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        // Returns the drawable's own answer to the direction change.
        return drawable.setLayoutDirection(
                when (layoutDirection) {
                    LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                    LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
                }
        )
    }

    override val intrinsicSize: Size2
        get() = size.value

    override fun DrawScope.onDraw() {
        val canvas = drawContext.canvas
        // Reading the counter makes this draw observe the drawable's invalidations.
        invalidations.value

        // Bounds follow the current draw size, rounded, for example 100.4 x 50.6 → 100 x 51.
        drawable.setBounds(0, 0, this.size.width.roundToInt(), this.size.height.roundToInt())
        try {
            // Save and restore keep any canvas changes the drawable makes from leaking into later
            // drawing.
            canvas.save()
            drawable.draw(canvas.nativeCanvas)
        } finally {
            canvas.restore()
        }
    }

    override fun onRemembered() {
        // The callback is attached before making the drawable visible and starting it, so
        // invalidations raised by those calls reach this wrapper.
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }
}
