// Stands for media3's MediaControllerImplBase (androidx.media3.session, package-private) where
// compiled code releases its service binding: wraps a real controller. m is its session service
// connection, d its context, c its MediaControllerStub, whose a is the stub's weak reference back
// to the controller.
package app.tasks;

import android.content.Context;
import android.content.ServiceConnection;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public final class Z {
    private final Object controller;
    public final Context d;
    public final Stub c;

    public Z(Object controller) {
        this.controller = controller;
        this.d = (Context) get(controller, "context");
        this.c = new Stub(get(controller, "controllerStub"));
    }

    public ServiceConnection getM() {
        return (ServiceConnection) get(controller, "serviceConnection");
    }

    public void setM(ServiceConnection connection) {
        try {
            field(controller, "serviceConnection").set(controller, connection);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Stub {
        public final WeakReference<?> a;

        Stub(Object stub) {
            this.a = (WeakReference<?>) get(stub, "controller");
        }
    }

    private static Field field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field f = type.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalStateException("no field " + name);
    }

    private static Object get(Object owner, String name) {
        try {
            return field(owner, name).get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
