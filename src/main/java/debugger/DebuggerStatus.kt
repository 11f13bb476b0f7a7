/*
 * Lists the four debugger states: loading, enabled, disabled or error.
 */
package debugger

enum class DebuggerStatus {
    LOADING,
    ENABLED,
    DISABLED,
    ERROR
}
