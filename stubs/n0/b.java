// Stands for ComposableLambdaKt.rememberComposableLambda (Compose runtime), which Kotlin source
// can't call with an explicit composer. Hands on to the real one.
package n0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class b {
    private b() {
    }

    public static ComposableLambda d(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
