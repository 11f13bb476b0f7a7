/*
 * Contract for turning a sans-serif family, a weight and a style into a Typeface, with a separate
 * fallback lookup that takes no family.
 */
package app.font;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.FontWeight;

public interface TypefaceResolver {

    public Typeface resolveTypeface(SansSerifFontFamily SansSerifFontFamily, FontWeight weight, int style);

    public Typeface resolveFallback(FontWeight weight, int style);
}
