/*
 * The default font family, identified only by its fixed toString text.
 */
package app.font;

public final class DefaultFontFamily extends FontFamily {
    public final String toString() {
        return "FontFamily.Default";
    }
}
