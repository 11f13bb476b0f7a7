/*
 * Abstract base for the concrete families, adding nothing to FontFamilies itself.
 */
package app.font;

public abstract class FontFamily extends FontFamilies {
}
