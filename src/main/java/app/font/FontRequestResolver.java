/*
 * Resolves a font request into a FontResult through a shared cache. resolveFont first applies the
 * interceptor's weight adjustment. It then wraps family, weight, style and synthesis into a
 * ManageDownloadsEvent key and hands it to getOrLoadFont. That method checks the cache under its
 * lock, loads outside the lock on a miss, and stores the result afterwards only when it is valid.
 * Because the cache comes from FontCacheHolder, every resolver instance reads and writes the same
 * entries.
 */
package app.font;

import app.cache.KeyValueCache;
import app.callbacks.DispatchCallback;
import app.dispatch4.FontCache;
import app.functions.IndexedFunction;
import app.lambdas.IndexedCallback;
import app.math.RandomHelper;
import kotlin.Unit;
import push.base.LockHolder;

public final class FontRequestResolver implements FontLoader {

    public final com.google.gson.internal.e_2 scope;

    public final FontResolveInterceptor interceptor;

    public final FontCache cache;

    public final PageInfoCreator fontLoader;

    public final DispatchCallback cacheLock;

    public final IndexedCallback loadListener;

    public FontRequestResolver(com.google.gson.internal.e_2 coroutineScope, FontResolveInterceptor androidFontResolveInterceptor) {
        // The cache is the process-wide static from FontCacheHolder rather than a per-instance
        // one, so entries loaded by one resolver are seen by all others.
        FontCache fontCache = FontCacheHolder.cache;
        PageInfoCreator androidFontLoader = new PageInfoCreator(FontCacheHolder.defaultKey);
        DispatchCallback dispatchCallback = new DispatchCallback(26);
        this.scope = coroutineScope;
        this.interceptor = androidFontResolveInterceptor;
        this.cache = fontCache;
        this.fontLoader = androidFontLoader;
        this.cacheLock = dispatchCallback;
        this.loadListener = new IndexedCallback(this, 21);
    }

    public final FontResult getOrLoadFont(ManageDownloadsEvent androidFont) {
        FontCache fontCache = cache;
        IndexedFunction fontLoadScope = new IndexedFunction(20, this, androidFont);

        FontResult fontResult;
        // A valid hit returns at once. An invalid one is removed so it is never served again and
        // gets reloaded below.
        synchronized ((LockHolder) fontCache.lock) {
            fontResult = (FontResult) ((KeyValueCache) fontCache.entries).get(androidFont);
            if (fontResult != null) {
                if (fontResult.isValid()) {
                    return fontResult;
                }
                ((KeyValueCache) fontCache.entries).remove(androidFont);
            }
        }

        // Loading runs outside the lock, so two threads that miss on the same key may both load.
        // Any failure surfaces as IllegalStateException with the cause attached.
        try {
            fontResult = (FontResult) fontLoadScope.invoke(new IndexedFunction(21, fontCache, androidFont));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }

        // Stores the new result only if no other thread stored one meanwhile and the result is
        // valid. Either way, the caller gets the result it loaded itself.
        synchronized ((LockHolder) fontCache.lock) {
            if (((KeyValueCache) fontCache.entries).get(androidFont) == null && fontResult.isValid()) {
                ((KeyValueCache) fontCache.entries).put(androidFont, fontResult);
            }
            Unit unit = Unit.INSTANCE;
        }
        return fontResult;
    }

    public final FontResult resolveFont(FontFamilies fontFamily, FontWeights fontWeight, int style, int synthesis) {
        FontResolveInterceptor androidFontResolveInterceptor = interceptor;
        // getClass is called only to throw NullPointerException early if the interceptor is null.
        androidFontResolveInterceptor.getClass();
        int adjustment = androidFontResolveInterceptor.fontWeightAdjustment;

        // Zero and Integer.MAX_VALUE both skip the adjustment. Otherwise, for example, weight 400
        // with adjustment 300 becomes a new FontWeights built from clamp(700, 1, 1000).
        if (adjustment != 0 && adjustment != Integer.MAX_VALUE) {
            int weight = fontWeight.weight;

            fontWeight = new FontWeights(RandomHelper.clamp(adjustment + weight, 1, 1000));

        }

        // Like the interceptor above, the scope is only checked for null and not otherwise used
        // here.
        scope.getClass();
        ManageDownloadsEvent androidFont = new ManageDownloadsEvent(fontFamily, fontWeight, style, synthesis, null);
        return getOrLoadFont(androidFont);
    }
}
