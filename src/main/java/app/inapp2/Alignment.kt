/*
 * Enumerates alignment values: NONE plus four sides and CENTER.
 */
package app.inapp2

internal enum class Alignment {
    NONE, RIGHT, LEFT, CENTER, TOP, BOTTOM
}
