// Stands for painterResource (Compose UI resources), a composable that Kotlin source can't call
// with an explicit composer. Hands on to the real one.
package fi;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class g_2 {
    private g_2() {
    }

    public static Painter P(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
