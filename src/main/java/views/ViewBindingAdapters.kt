package views

import android.os.SystemClock
import android.view.View

/** View helpers the home feed's screens call on their bound views. */
object ViewBindingAdapters {

    /** Takes the view out of the layout. */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** Shows the view and fades it from transparent to opaque over [duration] ms, after [startDelay] ms. */
    @JvmStatic
    fun fadeIn(view: View, startDelay: Int, duration: Long) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setStartDelay(startDelay.toLong()).setDuration(duration).start()
    }

    /** A click listener that lets one click through per second, so a double tap acts once. */
    @JvmStatic
    fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) {
        var lastClick: Long? = null
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (lastClick == null || now - lastClick!! >= 1000L) {
                lastClick = now
                onSafeClick(it)
            }
        }
    }
}
