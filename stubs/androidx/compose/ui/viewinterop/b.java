// Stands for AndroidView (Compose UI view interop), a composable that Kotlin source can't call
// with an explicit composer: factory, modifier, update, then the composer, the changed flags and
// the default mask (bit 2 set leaves update at its default). Hands on to the real one.
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class b {
    private b() {
    }

    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }
}
