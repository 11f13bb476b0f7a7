// The one reflective call that the stubs for name-mangled or hidden library methods share: it
// invokes the real method and lets the method's own exception through unwrapped.
package reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class Calls {
    private Calls() {
    }

    public static Object invoke(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
