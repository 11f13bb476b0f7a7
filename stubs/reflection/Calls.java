// The reflection that the stubs for name-mangled or hidden library methods share: find looks up the
// real method by a match on its name and parameters, and invoke calls it and lets the method's own
// exception through unwrapped.
package reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Predicate;

public final class Calls {
    private Calls() {
    }

    /** The first public method of [owner] that [match] accepts; [what] names it when there is none. */
    public static Method find(Class<?> owner, String what, Predicate<Method> match) {
        for (Method method : owner.getMethods()) {
            if (match.test(method)) {
                return method;
            }
        }
        throw new IllegalStateException(what + " not found");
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
