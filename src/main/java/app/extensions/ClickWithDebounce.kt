package app.extensions

import android.os.SystemClock
import android.view.View

/** Runs [action] on a click, unless the last click it ran for was less than [debounceMillis] ago. */
fun View.clickWithDebounce(debounceMillis: Long = 600L, action: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= debounceMillis) {
            lastClickTime = now
            action()
        }
    }
}
