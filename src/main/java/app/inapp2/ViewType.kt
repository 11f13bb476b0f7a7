/*
 * Separates widget views from container views.
 */
package app.inapp2

internal enum class ViewType {
    WIDGET, CONTAINER
}
