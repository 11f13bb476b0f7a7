/*
 * Enumerates placements: the center plus the four corners.
 */
package app.inapp2

enum class Position {
    CENTER, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
