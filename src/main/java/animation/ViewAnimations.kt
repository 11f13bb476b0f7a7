package animation

import android.view.View

/** Small view animations. */
object ViewAnimations {
    /** Shows [view], fading it in over [durationMs] after [delayMs]. */
    @JvmStatic
    fun animate(view: View, delayMs: Int, durationMs: Long) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setStartDelay(delayMs.toLong()).setDuration(durationMs).start()
    }
}
