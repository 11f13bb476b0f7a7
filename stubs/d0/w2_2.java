// Stands for the Material3 Scaffold, called with an explicit composer and packed Color longs as
// compiled code does. The mangled JVM method is reached through reflection with the arguments
// unchanged.
package d0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.reflect.Method;
import reflection.Calls;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class w2_2 {
    private static final Method SCAFFOLD = find();

    private w2_2() {
    }

    private static Method find() {
        return Calls.find(ScaffoldKt.class, "Material3 Scaffold", method -> method.getName().startsWith("Scaffold-") && method.getParameterTypes().length == 13);
    }

    public static void b(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        I3_2.call(SCAFFOLD, modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }
}
