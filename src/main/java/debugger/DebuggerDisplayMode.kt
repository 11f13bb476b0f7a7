/*
 * Chooses between two debugger display modes: a toast or embedded.
 */
package debugger

enum class DebuggerDisplayMode {
    TOAST,
    EMBEDDED
}
