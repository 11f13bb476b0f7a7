/*
 * Enumerates the two sides, left and right.
 */
package app.inapp2

internal enum class Side {
    LEFT, RIGHT
}
