/*
 * Lets a single FloatPropertyCompat subclass drive dynamic animations of either a FloatValueHolder
 * or the pixel width of the indicator's h view. Both methods ignore the object they are passed and
 * act on the constructor's target.
 */
package ui.indicator

import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.FloatValueHolder
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.h

// Type 0 drives a FloatValueHolder; any other type drives the width of the worm indicator's view
class WormPropertyAdapter(private val target: Any, private val type: Int) :
    FloatPropertyCompat<Any>(if (type == 0) "FloatValueHolder" else "DotsWidth") {

    override fun setValue(targetView: Any, value: Float) {
        when (type) {
            0 -> (target as FloatValueHolder).value = value
            else -> {
                val indicator = target as WormDotsIndicator
                // The width is truncated to whole pixels, and requestLayout makes it take effect;
                // a null h throws here.
                indicator.h!!.layoutParams.width = value.toInt()
                indicator.h!!.requestLayout()
            }
        }
    }

    override fun getValue(targetView: Any): Float {
        return when (type) {
            0 -> (target as FloatValueHolder).value
            else -> (target as WormDotsIndicator).h!!.layoutParams.width.toFloat()
        }
    }
}
