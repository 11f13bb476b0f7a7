/*
 * Declares an interface with no members, usable only as a type.
 */
package app.ui.widgets;

public interface Callback0 {
}
