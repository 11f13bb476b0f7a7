package app.reel.ui

import android.os.SystemClock
import android.view.View

/** Runs action on a click unless the previous accepted click on this view was under 500 ms ago. */
fun View.setOnSafeClick(action: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= 500L) {
            lastClickTime = now
            action(view)
        }
    }
}
