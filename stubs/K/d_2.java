// Stands for SpacerKt.Spacer (Compose foundation layout), a composable that Kotlin source can't
// call with an explicit composer, and for WindowInsets with one value on every side. Hands on to
// the real ones.
package K;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class d_2 {
    private d_2() {
    }

    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static WindowInsets c(int value) {
        return WindowInsetsKt.WindowInsets(value, value, value, value);
    }
}
