/*
 * Contract for turning a sans-serif family, a weight and a style into a Typeface, with a separate
 * fallback lookup that takes no family.
 */
package app.font;

import android.graphics.Typeface;

public interface TypefaceResolver {

    public Typeface resolveTypeface(SansSerifFontFamily SansSerifFontFamily, FontWeights weight, int style);

    public Typeface resolveFallback(FontWeights weight, int style);
}
