/*
 * Declares an empty final class with nothing inside it.
 */
package app.ui.widgets;

public final class ColorHolder {
}
