/*
 * Enumerates the two display modes: fullscreen and minimised.
 */
package app.inapp2

enum class DisplayMode {
    FULLSCREEN, MINIMISED
}
