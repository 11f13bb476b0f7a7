/*
 * Applies one of four fixed sets of anchor links to a ConstraintScope. Each set ties the item's
 * top to the parent's top and adds start, end or bottom links depending on kind. The companion
 * holds one shared instance per kind.
 */
package app.ui.lambdas

import anchors.VerticalLinks
import constraints.ConstraintScope
import kotlin.jvm.functions.Function1
import support.HorizontalLinks

class ConstraintBlock(
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(m: Any?): Any? {
        // Kinds 0 and 2 apply the same two links. Any kind other than 0, 1 or 2 pins top and
        // start.
        when (kind) {
            0 -> {
                m as ConstraintScope
                val hs = m.top
                m.parent.let { refs ->
                    HorizontalLinks.linkTo(hs, refs.top, 0.0f, 6)  // top = parent.top
                    VerticalLinks.linkTo(m.end, refs.end, 0.0f, 6)  // end = parent.end
                }
                return Unit
            }
            // Kind 1 is the only variant that also links the bottom, tying the item to both the
            // parent's top and its bottom.
            1 -> {
                m as ConstraintScope
                val hs = m.top
                m.parent.let { refs ->
                    HorizontalLinks.linkTo(hs, refs.top, 0.0f, 6)  // top = parent.top
                    HorizontalLinks.linkTo(m.bottom, refs.bottom, 0.0f, 6)  // bottom = parent.bottom
                    VerticalLinks.linkTo(m.start, refs.start, 0.0f, 6)  // start = parent.start
                }
                return Unit
            }
            2 -> {
                m as ConstraintScope
                val hs = m.top
                m.parent.let { refs ->
                    HorizontalLinks.linkTo(hs, refs.top, 0.0f, 6)  // top = parent.top
                    VerticalLinks.linkTo(m.end, refs.end, 0.0f, 6)  // end = parent.end
                }
                return Unit
            }
            else -> {
                m as ConstraintScope
                val hs = m.top
                m.parent.let { refs ->
                    HorizontalLinks.linkTo(hs, refs.top, 0.0f, 6)  // top = parent.top
                    VerticalLinks.linkTo(m.start, refs.start, 0.0f, 6)  // start = parent.start
                }
                return Unit
            }
        }
    }

    /**
     * ConstraintBlock keeps no state beyond kind, so one shared instance per kind can serve any
     * number of calls.
     */
    companion object {
        @JvmField
        val FIRST_VARIANT = ConstraintBlock(0)

        @JvmField
        val SECOND_VARIANT = ConstraintBlock(1)

        @JvmField
        val THIRD_VARIANT = ConstraintBlock(2)

        @JvmField
        val FOURTH_VARIANT = ConstraintBlock(3)
    }
}
