// Stands for Coil's AsyncImage (coil.compose, the singleton-loader forms), called with an explicit
// composer as compiled code does. a: without placeholders (model, contentDescription, modifier and
// contentScale, with transform, onState, alignment, alpha, colorFilter and filterQuality left to
// their defaults through the defaults mask); d: with the placeholder, error and fallback painters
// (the rest left to the defaults mask the same way). Java can't name the mangled JVM methods, so
// they are reached by reflection.
package s5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import coil.compose.SingletonAsyncImageKt;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    private static final Method IMAGE = find();
    private static final Method PAINTERS_IMAGE = findPainters();

    private p_2() {
    }

    private static Method find() {
        for (Method method : SingletonAsyncImageKt.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.getName().startsWith("AsyncImage-") && types.length == 13 && types[3] == Function1.class) {
                return method;
            }
        }
        throw new IllegalStateException("Coil AsyncImage not found");
    }

    private static Method findPainters() {
        for (Method method : SingletonAsyncImageKt.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.getName().startsWith("AsyncImage-") && types.length == 18 && types[3] == Painter.class) {
                return method;
            }
        }
        throw new IllegalStateException("Coil AsyncImage with painters not found");
    }

    public static void d(Object model, String contentDescription, Modifier modifier, Painter placeholder, Painter error,
            Painter fallback, ContentScale contentScale, Composer composer, int changed, int changed1, int defaults) {
        call(PAINTERS_IMAGE, model, contentDescription, modifier, placeholder, error, fallback, null, null, null, null,
                contentScale, 1.0f, null, 0, composer, changed, changed1, defaults);
    }

    private static void call(Method method, Object... args) {
        try {
            method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void a(Object model, String contentDescription, Modifier modifier, ContentScale contentScale,
            Composer composer, int changed, int defaults) {
        try {
            IMAGE.invoke(null, model, contentDescription, modifier, null, null, null, contentScale, 1.0f, null, 0,
                    composer, changed, defaults);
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
