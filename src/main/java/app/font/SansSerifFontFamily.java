package app.font;

public final class SansSerifFontFamily extends FontFamily {
    public final String toString() {
        return "FontFamily.SansSerif";
    }
}
