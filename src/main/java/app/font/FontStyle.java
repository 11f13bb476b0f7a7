/*
 * Wraps an int style code, named Normal for 0 and Italic for 1. Any other value prints as Invalid,
 * so new FontStyle(2) shows Invalid.
 */
package app.font;

public final class FontStyle {
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    public static final boolean areEqual(int first, int second) {
        return first == second;
    }

    public static String nameOf(int style) {
        return areEqual(style, 0) ? "Normal" : areEqual(style, 1) ? "Italic" : "Invalid";
    }

    /**
     * Equality and hashCode both depend only on the int value.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof FontStyle) && value == ((FontStyle) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(value);
    }

    public final String toString() {
        return nameOf(value);
    }
}
