/*
 * Enumerates three notification landing targets: a screen, a deep link or rich landing.
 */
package app.notification

enum class LandingType {
    SCREEN,
    DEEP_LINKING,
    RICH_LANDING
}
