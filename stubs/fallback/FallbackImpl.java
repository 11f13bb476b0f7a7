/*
 * Stands for Compose ui-text's PlatformTypefacesApi (the typeface factory used below API 28),
 * here under the merged-class name the code uses, with its kind. The Compose class is internal to
 * its module, so the real instance is made by reflection and kept in typefaces.
 */
package fallback;

public final class FallbackImpl {
    public final int kind;
    public final Object typefaces;

    public FallbackImpl(int kind) {
        this.kind = kind;
        try {
            java.lang.reflect.Constructor<?> constructor =
                    Class.forName("androidx.compose.ui.text.font.PlatformTypefacesApi").getDeclaredConstructor();
            constructor.setAccessible(true);
            this.typefaces = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
