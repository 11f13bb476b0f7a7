// Stands for ButtonDefaults.buttonColors (Material3) with a container and a content color, called
// with an explicit composer and packed Color longs as compiled code does; the disabled colors keep
// their defaults. The mangled JVM method is reached through reflection with the arguments unchanged.
package d0;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import java.lang.reflect.Method;
import reflection.Calls;

public final class e0_2 {
    private static final Method COLORS = find();

    private e0_2() {
    }

    private static Method find() {
        return Calls.find(ButtonDefaults.class, "ButtonDefaults.buttonColors", method -> method.getName().startsWith("buttonColors-") && method.getParameterTypes().length == 7);
    }

    public static ButtonColors a(long containerColor, long contentColor, Composer composer) {
        // Mask 12 leaves the two disabled colors to their defaults.
        return (ButtonColors) I3_2.invoke(COLORS, ButtonDefaults.INSTANCE, containerColor, contentColor, 0L, 0L, composer, 0, 12);
    }
}
