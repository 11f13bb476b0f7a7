/*
 * Separates the standard rating widget from the custom rating widget.
 */
package app.inapp2

internal enum class FeedbackWidgetType {
    RATING, CUSTOM_RATING
}
