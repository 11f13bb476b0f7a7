// Stands for Facebook's FileLruCache (com.facebook.internal) where compiled code reaches its
// private state: wraps a real cache; b is its directory, c its isTrimPending flag, d its lock and
// e the lock's condition.
package l8;

import com.facebook.internal.FileLruCache;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class M_2 {
    private final FileLruCache cache;
    public final File b;
    public final ReentrantLock d;
    public final Condition e;

    public M_2(FileLruCache cache) {
        this.cache = cache;
        this.b = (File) get("directory");
        this.d = (ReentrantLock) get("lock");
        this.e = (Condition) get("condition");
    }

    public boolean getC() {
        return (Boolean) get("isTrimPending");
    }

    public void setC(boolean pending) {
        try {
            field("isTrimPending").setBoolean(cache, pending);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private Field field(String name) {
        try {
            Field f = FileLruCache.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private Object get(String name) {
        try {
            return field(name).get(cache);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
