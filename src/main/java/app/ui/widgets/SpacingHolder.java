/*
 * Declares an empty final class with no fields or behaviour.
 */
package app.ui.widgets;

public final class SpacingHolder {
}
