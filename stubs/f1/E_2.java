// Stands for Compose UI's TextInputServiceAndroid (internal to the library; its queue of input
// commands, its pending frame callback and its input-method manager are private). Wraps a real
// service and reaches those fields: b is its InputMethodManagerImpl (a: the view, b: the lazy
// platform InputMethodManager, c: the SoftwareKeyboardControllerCompat), k the queued commands
// (c: how many, a: each as f1.C_2, h(): clears the real queue), l the frame callback.
package f1;

import androidx.compose.runtime.collection.MutableVector;
import java.lang.reflect.Field;

public final class E_2 {
    private final Object service;
    public final Host b;
    public final Queue k;

    public E_2(Object service) {
        this.service = service;
        this.b = new Host(read(service, "inputMethodManager"));
        this.k = new Queue((MutableVector<?>) read(service, "textInputCommandQueue"));
    }

    public Runnable getL() {
        return (Runnable) read(service, "frameCallback");
    }

    public void setL(Runnable callback) {
        try {
            field(service, "frameCallback").set(service, callback);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Host {
        public final Object a;
        public final Object b;
        public final Object c;

        Host(Object imm) {
            a = read(imm, "view");
            b = read(imm, "imm$delegate");
            c = read(imm, "softwareKeyboardControllerCompat");
        }
    }

    public static final class Queue {
        private final MutableVector<?> vector;

        Queue(MutableVector<?> vector) {
            this.vector = vector;
        }

        public int getC() {
            return vector.getSize();
        }

        public Object[] getA() {
            Object[] content = vector.getContent();
            Object[] commands = new Object[vector.getSize()];
            for (int i = 0; i < commands.length; i++) commands[i] = C_2.valueOf(((Enum<?>) content[i]).name());
            return commands;
        }

        public void h() {
            vector.clear();
        }
    }

    static Field field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object read(Object owner, String name) {
        try {
            return field(owner, name).get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
