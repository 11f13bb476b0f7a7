// Stands for Compose UI's ContentScale companion under the shrunken names compiled code reads:
// a is Crop, handed on to the real ContentScale.
package O0;

import androidx.compose.ui.layout.ContentScale;

public final class i_2 {
    public static final ContentScale a = ContentScale.Companion.getCrop();

    private i_2() {
    }
}
