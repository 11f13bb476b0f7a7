// Stands for Coil's AsyncImage (coil.compose, the singleton-loader forms), called with an explicit
// composer as compiled code does. a: without placeholders (model, contentDescription, modifier and
// contentScale, with transform, onState, alignment, alpha, colorFilter and filterQuality left to
// their defaults through the defaults mask); d: with the placeholder, error and fallback painters
// (the rest left to the defaults mask the same way); c: the form with an image loader and the
// painters, as a Coil 3 caller passes it (the model equality delegate, which Coil 2 adds, left to
// its default). Java can't name the mangled JVM methods, so they are reached by reflection.
package s5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import coil.ImageLoader;
import coil.compose.AsyncImageKt;
import coil.compose.EqualityDelegate;
import coil.compose.SingletonAsyncImageKt;
import reflection.Calls;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    private static final Method IMAGE = find();
    private static final Method PAINTERS_IMAGE = findPainters();
    private static final Method LOADER_IMAGE = findLoaderForm();

    private p_2() {
    }

    private static Method find() {
        return Calls.find(SingletonAsyncImageKt.class, "Coil AsyncImage", method -> {
            Class<?>[] types = method.getParameterTypes();
            return method.getName().startsWith("AsyncImage-") && types.length == 13 && types[3] == Function1.class;
        });
    }

    private static Method findPainters() {
        return Calls.find(SingletonAsyncImageKt.class, "Coil AsyncImage with painters", method -> {
            Class<?>[] types = method.getParameterTypes();
            return method.getName().startsWith("AsyncImage-") && types.length == 18 && types[3] == Painter.class;
        });
    }

    public static void d(Object model, String contentDescription, Modifier modifier, Painter placeholder, Painter error,
            Painter fallback, ContentScale contentScale, Composer composer, int changed, int changed1, int defaults) {
        call(PAINTERS_IMAGE, model, contentDescription, modifier, placeholder, error, fallback, null, null, null, null,
                contentScale, 1.0f, null, 0, composer, changed, changed1, defaults);
    }

    private static Method findLoaderForm() {
        return Calls.find(AsyncImageKt.class, "Coil AsyncImage with an image loader", method -> {
            Class<?>[] types = method.getParameterTypes();
            return method.getName().startsWith("AsyncImage-") && types.length == 21 && types[4] == Painter.class
                    && types[16] == EqualityDelegate.class;
        });
    }

    public static void c(Object model, String contentDescription, ImageLoader imageLoader, Modifier modifier,
            Painter placeholder, Painter error, Painter fallback, Function1 onLoading, Function1 onSuccess,
            Function1 onError, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter,
            int filterQuality, boolean clipToBounds, Composer composer, int changed, int changed1, int defaults) {
        call(LOADER_IMAGE, model, contentDescription, imageLoader, modifier, placeholder, error, fallback,
                onLoading, onSuccess, onError, alignment, contentScale, alpha, colorFilter, filterQuality,
                clipToBounds, null, composer, changed, changed1, defaults | (1 << 16));
    }

    private static void call(Method method, Object... args) {
        Calls.invoke(method, null, args);
    }

    public static void a(Object model, String contentDescription, Modifier modifier, ContentScale contentScale,
            Composer composer, int changed, int defaults) {
        call(IMAGE, model, contentDescription, modifier, null, null, null, contentScale, 1.0f, null, 0,
                composer, changed, defaults);
    }
}
