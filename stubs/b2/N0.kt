// Stands for androidx.core's WindowInsetsControllerCompat under the shrunken name compiled callers
// use: its implementation field `a`, whose B hides and Q shows the inset types given
// (WindowInsetsCompat.Type: 1 status bars, 2 navigation bars). The library's implementation class
// is package-private, so this hands each call on to the real controller.
package b2

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

class N0(window: Window, view: View) {

    @JvmField
    val a = Impl(WindowInsetsControllerCompat(window, view))

    class Impl(private val controller: WindowInsetsControllerCompat) {
        fun B(types: Int) = controller.hide(types)

        fun Q(types: Int) = controller.show(types)
    }
}
