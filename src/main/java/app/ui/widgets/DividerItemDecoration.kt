/*
 * Item decoration that paints a drawable below each visible RecyclerView child, spanning the
 * list's width inside its padding.
 */
package app.ui.widgets

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(val divider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // No divider is drawn below the last child
        val childCount = parent.childCount - 2
        // The range is inclusive, so children 0 to childCount-2 get a line: with 5 children the
        // loop runs 0..3 and draws 4, and with 0 or 1 child the range is empty.
        for (i in 0..childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams
            val top: Int = child.bottom + params.bottomMargin
            // divider must be non-null here, and each line is as tall as its intrinsic height.
            val bottom: Int = top + divider!!.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
