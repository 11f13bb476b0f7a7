package app.config

import android.os.SystemClock
import android.view.View

/**
 * A custom OnClickListener that debounces click events.
 *
 * This prevents multiple rapid clicks from triggering the action multiple times.
 * The 'action' will only be executed if a click occurs after a minimum
 * [debounceMillis] (500 ms) has elapsed since the last valid click.
 *
 * @param action The mapper invoked with the clicked view on a valid click.
 */
class DebouncedClickListener(private val action: UiEventMapper) : View.OnClickListener {

    private val debounceMillis: Int = 500

    /**
     * Starts at 0, so the first click passes unless elapsedRealtime is under 500 ms.
     */
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // Get the current time in milliseconds.
        val currentTime = SystemClock.elapsedRealtime()

        // Only perform the action if the time elapsed since the last click is greater
        // than or equal to the debounce interval.
        if (currentTime - lastClickTime < debounceMillis) {
            return
        }
        // Only accepted clicks move the window; clicks at 1000, 1300 and 1600 ms run at 1000 and
        // 1600.
        lastClickTime = SystemClock.elapsedRealtime()
        action(v)
    }
}
