// Stands for the Material3 TopAppBar composable (title, modifier, navigationIcon, actions,
// windowInsets, colors, then the composer, the changed flags and the default mask), called with an
// explicit composer as compiled code does (Kotlin source can't); the scroll behavior, which the
// callers leave out, stays at its default. Hands on to the real AppBarKt.TopAppBar.
package material;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopBars {
    private TopBars() {
    }

    public static void topAppBar(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed, int defaults) {
        AppBarKt.TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors, null, composer, changed, defaults | 64);
    }
}
