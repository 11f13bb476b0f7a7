package dialogs

/**
 * Hears that a dialog was closed.
 */
interface DismissListener {
    fun onDismiss()
}
