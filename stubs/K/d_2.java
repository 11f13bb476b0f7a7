// Stands for SpacerKt.Spacer (Compose foundation layout), a composable that Kotlin source can't
// call with an explicit composer. Hands on to the real one.
package K;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class d_2 {
    private d_2() {
    }

    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
