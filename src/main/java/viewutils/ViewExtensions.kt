package viewutils

import android.content.res.Resources
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

private const val SAFE_CLICK_INTERVAL_MS = 600L

/**
 * Sets a click listener that ignores a click coming within 600 ms of the last one it passed on,
 * so that a double tap does not open a screen or start a payment twice.
 */
fun View.setOnSafeClickListener(listener: View.OnClickListener) {
    var lastClickAt = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickAt >= SAFE_CLICK_INTERVAL_MS) {
            lastClickAt = now
            listener.onClick(view)
        }
    }
}

/**
 * Sets the view's margins, given in dp. Views whose parent has no margin layout params keep theirs.
 */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val density = Resources.getSystem().displayMetrics.density
    params.setMargins((left * density).toInt(), (top * density).toInt(), (right * density).toInt(), (bottom * density).toInt())
    layoutParams = params
}
