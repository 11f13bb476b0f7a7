/*
 * Enumerates rating shapes, of which STAR is the single value.
 */
package app.inapp2

internal enum class RatingShape {
    STAR
}
