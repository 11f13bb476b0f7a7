package dialogs

/**
 * Hears the retry button of a screen's error view; the screen then loads its data again.
 */
interface RetryListener {
    fun onDismiss2()
}
