package viewbinding

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Paints the view's background as a top-to-bottom gradient of [colors], each at its [positions] fraction of the height. */
fun View.setColors(colors: IntArray, positions: FloatArray) {
    background = GradientDrawable().apply {
        orientation = GradientDrawable.Orientation.TOP_BOTTOM
        setColors(colors, positions)
    }
}
