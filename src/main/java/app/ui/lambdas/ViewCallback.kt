/*
 * Answers callbacks tied to one View, with kind choosing the behaviour. Kind 0 wraps the view in a
 * ViewDisposableResult for an EffectScope, and kind 4 applies a gradient background to it. Every
 * other kind returns the same view for a Context.
 */
package app.ui.lambdas

import android.content.Context
import android.graphics.Color
import android.view.View
import gradient.GradientShapeDrawable
import gradient.GradientType
import helpers.DrawableBuilder
import kotlin.jvm.functions.Function1
import runtime.EffectScope

class ViewCallback(
    @JvmField val kind: Int,
    @JvmField val view: View,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts its argument first, so a value of the wrong type fails with
     * ClassCastException even where the value is otherwise ignored.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                value as EffectScope
                return ViewDisposableResult(view, 0)
            }
            1 -> {
                value as Context
                return view
            }

            2 -> {
                value as Context
                return view
            }
            3 -> {
                value as Context
                return view
            }

            4 -> {
                // Backs the view with a gradient from the given colour into a dark tone
                val color = value as Int?

                val middle = Color.parseColor("#111112")
                // A null colour leaves the view untouched and still returns Unit.
                if (color != null) {
                    val type = GradientType.LINEAR
                    val builder = DrawableBuilder(17)
                    builder.target = GradientShapeDrawable(type, null)
                    // Three colours pair with three stops: the given colour at 0.0, and the dark
                    // tone at both 0.75 and 1.0. The last quarter therefore stays a single tone.
                    builder.setColors(intArrayOf(color, middle, middle))
                    val drawable = builder.target as GradientShapeDrawable
                    drawable.angle = 90.0f
                    drawable.isDirty = true
                    drawable.invalidateSelf()
                    builder.setPositions(floatArrayOf(0.0f, 0.75f, 1.0f))
                    builder.applyTo(view)
                }
                return Unit
            }

            else -> {
                value as Context
                return view
            }
        }
    }
}
