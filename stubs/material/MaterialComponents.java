// Stands for two Material3 calls that the decompiled sheet content makes with an explicit composer
// (Kotlin source can't): IconButton (onClick, modifier, enabled, colors, interactionSource,
// content, then the composer, the changed flags and the default mask; the real one has a shape
// before content, left at its default: content's changed bits move up one slot, the mask gains
// bit 5) and
// TopAppBarDefaults.topAppBarColors with the container, scrolled-container, navigation-icon and
// title colors as packed longs (the action-icon color left to its default by the mask). Each hands
// on to the real androidx.compose.material3 API; the colors' mangled JVM method is reached through
// reflection with the arguments unchanged.
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import reflection.Calls;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MaterialComponents {
    private static Method colors;

    private MaterialComponents() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        int shifted = (changed & 0xFFFF) | ((changed & ~0xFFFF) << 3);
        int mask = (defaults & 31) | ((defaults & ~31) << 1) | 32;
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer, shifted, mask);
    }

    public static TopAppBarColors topAppBarColors(long containerColor, long scrolledContainerColor,
            long navigationIconContentColor, long titleContentColor, Composer composer, int defaults) {
        if (colors == null) {
            for (Method method : TopAppBarDefaults.class.getMethods()) {
                if (method.getName().startsWith("topAppBarColors-") && method.getParameterTypes().length == 8) {
                    colors = method;
                }
            }
        }
        return (TopAppBarColors) Calls.invoke(colors, TopAppBarDefaults.INSTANCE, containerColor, scrolledContainerColor,
                navigationIconContentColor, titleContentColor, 0L, composer, 0, defaults);
    }
}
