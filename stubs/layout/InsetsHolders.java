// Stands for WindowInsets.navigationBars (Compose foundation layout), a composable getter that the
// decompiled sheet content reads with an explicit composer through the library's internal
// WindowInsetsHolder (Kotlin source can do neither). Hands on to the real getter.
package layout;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

public final class InsetsHolders {
    private InsetsHolders() {
    }

    public static WindowInsets navigationBars(Composer composer) {
        return WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6);
    }
}
