// Stands for Material3 composables that compiled code calls with an explicit composer (Kotlin
// source can't): Button, MaterialTheme, rememberModalBottomSheetState, ModalBottomSheet and
// HorizontalDivider, and RadioButtonDefaults.colors. Each hands on to the real androidx.compose.material3 function; the two whose
// JVM names are mangled (packed Color/Dp longs) are reached through reflection with the arguments
// unchanged.
package d0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonDefaults;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.reflect.Method;
import reflection.Calls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class q1_2 {
    private static final Method SHEET = find(ModalBottomSheetKt.class, "ModalBottomSheet-", 17);
    private static final Method DIVIDER = find(DividerKt.class, "HorizontalDivider-", 6);
    private static final Method RADIO_COLORS = find(RadioButtonDefaults.class, "colors-", 7);

    private q1_2() {
    }

    private static Method find(Class<?> owner, String prefix, int count) {
        return Calls.find(owner, prefix, method -> method.getName().startsWith(prefix) && method.getParameterTypes().length == count);
    }

    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    public static void j(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content, Composer composer, int changed, int defaults) {
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults);
    }

    public static SheetState H(boolean skipPartiallyExpanded, Composer composer, int changed, int defaults) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, null, composer, changed, defaults);
    }

    public static void k(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth, Shape shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Function2 dragHandle, Function2 contentWindowInsets, ModalBottomSheetProperties properties, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        I3_2.call(SHEET, onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed, changed1, defaults);
    }

    public static void h(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        I3_2.call(DIVIDER, modifier, thickness, color, composer, changed, defaults);
    }

    public static RadioButtonColors B(long selectedColor, long unselectedColor, Composer composer, int defaults) {
        // The defaults mask leaves the two disabled colors to their defaults.
        return (RadioButtonColors) I3_2.invoke(RADIO_COLORS, RadioButtonDefaults.INSTANCE, selectedColor, unselectedColor, 0L, 0L, composer, 0, defaults);
    }
}
