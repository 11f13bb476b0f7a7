// Stands for the Material3 TopAppBar composable (title, modifier, navigationIcon, actions,
// windowInsets, colors, then the composer, the changed flags and the default mask), called with an
// explicit composer as compiled code does (Kotlin source can't). The real one also takes the
// expanded height (before windowInsets) and the scroll behavior (after colors), both left at their
// defaults here: the later parameters' changed bits and mask bits move up one slot. Its JVM name
// is mangled, so it is reached through reflection.
package material;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import reflection.Calls;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopBars {
    private static Method topAppBar;

    private TopBars() {
    }

    public static void topAppBar(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed, int defaults) {
        int shifted = (changed & 0x1FFF) | ((changed & ~0x1FFF) << 3);
        int mask = (defaults & 15) | ((defaults & ~15) << 1) | 16 | 128;
        if (topAppBar == null) {
            for (Method method : AppBarKt.class.getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (method.getName().startsWith("TopAppBar-") && types.length == 11 && types[1] == Modifier.class
                        && types[4] == float.class) {
                    topAppBar = method;
                }
            }
        }
        Calls.invoke(topAppBar, null, title, modifier, navigationIcon, actions, 0f, windowInsets, colors, null, composer,
                shifted, mask);
    }
}
