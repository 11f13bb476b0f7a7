package ratingbar

import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Builds the log message for reading the on or off color of a rating bar at a position.
 */
class RatingBarColorLambda : Lambda<Any>, Function0<Any> {

    /** The rating bar whose color is being read. */
    val ratingBar: MoECustomRatingBar

    /** The rating value position for which the color is read. */
    val position: Int

    /** 0 for the off color message, any other value for the on color message. */
    val colorMode: Int

    constructor(
        ratingBar: MoECustomRatingBar,
        position: Int,
        colorMode: Int,
    ) : super(0) {
        this.ratingBar = ratingBar
        this.position = position
        this.colorMode = colorMode
    }

    override fun invoke(): Any {
        // Only 0 selects the off color message; every other value, including negatives, selects
        // the on color message.
        return when (colorMode) {
            0 -> "${ratingBar.tag} getColorOff(): for position $position"
            else -> "${ratingBar.tag} getColorOn(): for position $position"
        }
    }
}
