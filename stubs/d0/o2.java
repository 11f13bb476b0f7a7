// Stands for the Material3 RadioButton, called with an explicit composer (Kotlin source can't).
// The compiled call passes placeholders for the modifier, enabled flag and interaction source, so
// those are left to their defaults. Hands on to the real one.
package d0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class o2 {
    private o2() {
    }

    public static void a(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, RadioButtonColors colors, MutableInteractionSource interactionSource, Composer composer, int changed) {
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed, 4 | 8 | 32);
    }
}
