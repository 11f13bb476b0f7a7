// Stands for the Material3 LinearProgressIndicator with a progress supplier and the indeterminate
// CircularProgressIndicator, called with an explicit composer and packed Color longs as compiled code does. The mangled JVM method is reached
// through reflection with the arguments unchanged.
package d0;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.reflect.Method;
import reflection.Calls;
import kotlin.jvm.functions.Function0;

public final class l2_2 {
    private static final Method INDICATOR = find();
    private static final Method CIRCULAR = findCircular();

    private l2_2() {
    }

    private static Method find() {
        return Calls.find(ProgressIndicatorKt.class, "Material3 LinearProgressIndicator", method -> {
            Class<?>[] types = method.getParameterTypes();
            return method.getName().startsWith("LinearProgressIndicator-") && types.length == 8 && types[0] == Function0.class;
        });
    }

    private static Method findCircular() {
        return Calls.find(ProgressIndicatorKt.class, "Material3 CircularProgressIndicator", method -> {
            Class<?>[] types = method.getParameterTypes();
            return method.getName().startsWith("CircularProgressIndicator-") && types.length == 8 && types[0] == Modifier.class;
        });
    }

    public static void b(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        I3_2.call(CIRCULAR, modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    public static void c(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        I3_2.call(INDICATOR, progress, modifier, color, trackColor, strokeCap, composer, changed, defaults);
    }
}
