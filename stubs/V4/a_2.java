// Stands for Image with a Painter (Compose foundation), a composable that Kotlin source can't call
// with an explicit composer: painter, contentDescription, modifier, alignment, contentScale,
// alpha, colorFilter, then the composer, the changed flags and the default mask (c: the form
// without alignment and alpha, which take their defaults). Hands on to the real one.
package V4;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class a_2 {
    private a_2() {
    }

    public static void b(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    public static void c(Painter painter, String contentDescription, Modifier modifier, ContentScale contentScale,
            ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, Alignment.Companion.getCenter(), contentScale, 1.0f, colorFilter, composer, changed, defaults);
    }
}
