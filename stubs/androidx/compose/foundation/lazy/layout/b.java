// Stands for LazyLayout (Compose foundation lazy layout), a composable that Kotlin source can't
// call with an explicit composer: the item provider, modifier, prefetch state and measure policy
// (a Function2 of the measure scope and the constraints), then the composer, the changed flags and
// the default mask. Hands on to the real one; that form is hidden from source callers (deprecated),
// so it is reached by reflection with the arguments unchanged.
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import reflection.Calls;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class b {
    private static final Method LAYOUT = find();

    private b() {
    }

    private static Method find() {
        return Calls.find(LazyLayoutKt.class, "LazyLayout", method -> {
            Class<?>[] types = method.getParameterTypes();
            return method.getName().equals("LazyLayout") && types.length == 7 && types[3] == Function2.class;
        });
    }

    public static void a(Function0 itemProvider, Modifier modifier, LazyLayoutPrefetchState prefetchState, Function2 measurePolicy,
            Composer composer, int changed, int defaults) {
        Calls.invoke(LAYOUT, null, itemProvider, modifier, prefetchState, measurePolicy, composer, changed, defaults);
    }
}
