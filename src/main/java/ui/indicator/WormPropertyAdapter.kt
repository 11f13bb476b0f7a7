package ui.indicator

import app.util2.AppUtils
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

// Type 0 drives a fraction holder; any other type drives the width of the worm indicator's view
class WormPropertyAdapter(private val target: Any, private val type: Int) : AppUtils() {

    /**
     * The target given at construction is used, and targetView is ignored.
     */
    override fun applyFraction(targetView: Any, value: Float) {
        when (type) {
            0 -> (target as PhoneLoginListenerApi).fraction = value
            else -> {
                val indicator = target as WormDotsIndicator
                // The float is truncated, e.g. 12.9 gives 12 px. Throws if h is null.
                indicator.h!!.layoutParams.width = value.toInt()
                // Changing layoutParams alone does not lay the view out again.
                indicator.h!!.requestLayout()
            }
        }
    }

    override fun computeFraction(targetView: Any): Float {
        return when (type) {
            0 -> (target as PhoneLoginListenerApi).fraction
            else -> (target as WormDotsIndicator).h!!.layoutParams.width.toFloat()
        }
    }
}
