/*
 * Separates a general opt-in kind from a push opt-in kind.
 */
package app.inapp2

internal enum class OptInType {
    GENERAL, PUSH_OPT_IN
}
