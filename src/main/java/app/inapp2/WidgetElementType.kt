/*
 * Enumerates the element kinds a widget can hold, from buttons to feedback text.
 */
package app.inapp2

internal enum class WidgetElementType {
    BUTTON, TEXT, IMAGE, RATING, CLOSE_BUTTON, VIDEO, CUSTOM_RATING, FEEDBACK_TEXT
}
