/*
 * Enum with two constants, ENABLED and DISABLED, for an on/off state.
 */
package app.core

enum class EnabledState {
    ENABLED,
    DISABLED
}
