// Stands for ComposableLambdaKt.rememberComposableLambda (Compose runtime), which Kotlin source
// can't call with an explicit composer. Hands on to the real one, typed as the plain Function2 that the
// composables it is handed to take.
package n0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class b {
    private b() {
    }

    public static kotlin.jvm.functions.Function2 d(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
