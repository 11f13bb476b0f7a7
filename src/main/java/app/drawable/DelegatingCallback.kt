/*
 * Routes a Drawable's invalidate, schedule and unschedule requests to one of three receivers,
 * picked by the kind set at construction. Kind 0 serves DrawableWrapper: invalidation bumps its
 * counter and refreshes its size state, and scheduling goes through the shared main-thread
 * handler. Kind 1 turns each request into the matching self-call on another Drawable. Other kinds
 * pass only scheduling on, to a nullable Drawable.Callback.
 */
package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import android.graphics.drawable.Drawable as ForwardingDrawable
import androidx.compose.ui.geometry.Size as Size2
import androidx.compose.ui.geometry.Size as sizeOf

/**
 * Drawable callback whose behaviour depends on [kind]: 0 updates a [DrawableWrapper] and
 * schedules on the main thread, 1 forwards to a [ForwardingDrawable], anything else
 * forwards to another [Drawable.Callback] held in [target].
 */
class DelegatingCallback : Drawable.Callback {
    /**
     * Set once per instance, and target must match it, or the casts below throw
     * ClassCastException.
     */
    val kind: Int
    var target: Any? = null

    /**
     * Kind 2 with a null target, so every callback does nothing.
     */
    constructor() {
        kind = 2
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    private fun ignore(drawable: Drawable) {}

    override fun invalidateDrawable(who: Drawable) {
        when (kind) {
            0 -> {
                val wrapper = target as DrawableWrapper

                wrapper.invalidations.value = wrapper.invalidations.value + 1

                // Read again on each invalidation so a change in the intrinsic size re-measures
                // the painter; a negative width or height gives the unspecified size.
                val drawable = wrapper.drawable
                // The packed value holds NaN for both dimensions: an unspecified size.
                val size = if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                    sizeOf(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
                } else {
                    Size2(9205357640488583168L)
                }
                wrapper.size.value = size
            }
            1 -> (target as ForwardingDrawable).invalidateSelf()
            else -> Unit
        }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        when (kind) {
            // The handler is created on first use and shared by every kind-0 callback.
            0 -> (mainHandler.value as Handler).postAtTime(what, `when`)
            1 -> (target as ForwardingDrawable).scheduleSelf(what, `when`)
            else -> {
                val target = target as Drawable.Callback?
                target?.scheduleDrawable(who, what, `when`)
            }
        }
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        when (kind) {
            0 -> (mainHandler.value as Handler).removeCallbacks(what)
            1 -> (target as ForwardingDrawable).unscheduleSelf(what)
            else -> {
                val target = target as Drawable.Callback?
                target?.unscheduleDrawable(who, what)
            }
        }
    }
}
