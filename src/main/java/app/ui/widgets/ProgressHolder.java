/*
 * Declares an empty final class with no state or methods.
 */
package app.ui.widgets;

public final class ProgressHolder {
}
