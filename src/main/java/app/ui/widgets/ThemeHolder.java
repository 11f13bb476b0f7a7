/*
 * Declares an empty final class that carries no data or behaviour.
 */
package app.ui.widgets;

public final class ThemeHolder {
}
