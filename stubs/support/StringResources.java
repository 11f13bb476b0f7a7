// Stands for stringResource (Compose UI resources), a composable that Kotlin source can't call with
// an explicit composer, under the name the decompiled sheet content calls (composer first, then
// the string id). Hands on to the real one.
package support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
