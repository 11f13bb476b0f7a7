/*
 * Wraps an int synthesis code with value equality and a readable name from toString.
 */
package app.font;

public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }

    public static final boolean areEqual(int first, int second) {
        return first == second;
    }

    /**
     * Maps 0 to None, 1 to All, 2 to Weight and 3 to Style. Anything else, such as -1 or 4, gives
     * Invalid.
     */
    public static String nameOf(int synthesis) {
        return areEqual(synthesis, 0) ? "None" : areEqual(synthesis, 1) ? "All" : areEqual(synthesis, 2) ? "Weight" : areEqual(synthesis, 3) ? "Style" : "Invalid";
    }

    public final boolean equals(Object obj) {
        return (obj instanceof FontSynthesis) && value == ((FontSynthesis) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(value);
    }

    public final String toString() {
        return nameOf(value);
    }
}
