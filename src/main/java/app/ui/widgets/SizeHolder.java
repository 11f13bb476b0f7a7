/*
 * Declares an empty final class with no fields or methods.
 */
package app.ui.widgets;

public final class SizeHolder {
}
