// Stands for the Material3 Icon composable for a Painter (androidx.compose.material3.IconKt),
// called with an explicit composer and a packed Color long as compiled code does. Kotlin source
// can't call a composable that way and Java can't name the mangled JVM method, so the call hands
// its arguments unchanged to the real method through reflection.
package d0;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import java.lang.reflect.Method;
import reflection.Calls;

public final class h1_2 {
    private static final Method ICON = find();

    private h1_2() {
    }

    private static Method find() {
        return Calls.find(IconKt.class, "Material3 Icon", method -> method.getName().startsWith("Icon-") && method.getParameterTypes()[0] == Painter.class);
    }

    public static void b(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        I3_2.call(ICON, painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
