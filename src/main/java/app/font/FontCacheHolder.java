/*
 * Holds the static cache and default key that every FontRequestResolver shares.
 */
package app.font;

import app.dispatch4.FontCache;
import app.dispatch4.IncludedLayouts;

public abstract class FontCacheHolder {

    public static final FontCache cache = new FontCache(23);

    public static final IncludedLayouts defaultKey = new IncludedLayouts((byte) 0, 8);

}
