/*
 * Stands for Compose ui-text's PlatformTypefacesApi28 (the typeface factory used from API 28 on),
 * here under the merged-class name the code uses, with its kind. The Compose class is internal to
 * its module, so the real instance is made by reflection and kept in typefaces.
 */
package platform;

public final class PlatformImpl {
    public final int kind;
    public final Object typefaces;

    public PlatformImpl(int kind) {
        this.kind = kind;
        try {
            java.lang.reflect.Constructor<?> constructor =
                    Class.forName("androidx.compose.ui.text.font.PlatformTypefacesApi28").getDeclaredConstructor();
            constructor.setAccessible(true);
            this.typefaces = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
