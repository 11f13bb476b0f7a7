/*
 * Enumerates shown statuses, of which SHOWN is the single value.
 */
package app.inapp2

internal enum class ShownStatus {
    SHOWN
}
