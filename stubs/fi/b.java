// Stands for stringResource (Compose UI resources), with and without format arguments, a
// composable that Kotlin source can't call with an explicit composer. Hands on to the real one.
package fi;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class b {
    private b() {
    }

    public static String R(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String Q(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
