// Stands for Facebook's FileLruCache.BufferFile (private to the library): b is its
// excludeBufferFiles() filter, taken from the real object.
package l8;

import java.io.FilenameFilter;

public final class k_2 {
    private k_2() {
    }

    public static final FilenameFilter b = filter();

    private static FilenameFilter filter() {
        try {
            Class<?> bufferFile = Class.forName("com.facebook.internal.FileLruCache$BufferFile");
            java.lang.reflect.Field instance = bufferFile.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            java.lang.reflect.Method m = bufferFile.getDeclaredMethod("excludeBufferFiles");
            m.setAccessible(true);
            return (FilenameFilter) m.invoke(instance.get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
