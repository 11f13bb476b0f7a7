// Stands for media3's DefaultDrmSessionManager.PreacquiredSessionReference (package-private to the
// library): wraps a real reference. a is its event dispatcher, b its session, c its isReleased
// flag, d its manager, whose r is the manager's set of preacquired references (removing this
// wrapper removes the reference it wraps).
package m3;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import java.lang.reflect.Field;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class e_2 {
    private final Object reference;
    public final DrmSessionEventListener.EventDispatcher a;
    public final Owner d;

    public e_2(Object reference) {
        this.reference = reference;
        this.a = (DrmSessionEventListener.EventDispatcher) get(reference, "eventDispatcher");
        this.d = new Owner(get(reference, "this$0"));
    }

    public DrmSession getB() {
        return (DrmSession) get(reference, "session");
    }

    public boolean getC() {
        return (Boolean) get(reference, "isReleased");
    }

    public void setC(boolean released) {
        try {
            field(reference, "isReleased").setBoolean(reference, released);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Owner {
        public final Set<Object> r;

        @SuppressWarnings("unchecked")
        Owner(Object manager) {
            Set<Object> references = (Set<Object>) get(manager, "preacquiredSessionReferences");
            this.r = new AbstractSet<Object>() {
                @Override
                public Iterator<Object> iterator() {
                    return references.iterator();
                }

                @Override
                public int size() {
                    return references.size();
                }

                @Override
                public boolean remove(Object o) {
                    return references.remove(o instanceof e_2 ? ((e_2) o).reference : o);
                }
            };
        }
    }

    private static Field field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Object owner, String name) {
        try {
            return field(owner, name).get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
