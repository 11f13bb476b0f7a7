package extensions

import android.view.View

/** Click listeners that take a plain block. */
object ClickHelper {
    @JvmStatic
    fun setOnClick(view: View, onClick: (View) -> Unit) = view.setOnClickListener { onClick(it) }
}
