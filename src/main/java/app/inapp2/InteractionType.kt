/*
 * Enumerates two interaction kinds: being shown and being dismissed.
 */
package app.inapp2

enum class InteractionType {
    SHOWN, DISMISS
}
