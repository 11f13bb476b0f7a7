// Stands for Material3's LocalTypography (androidx.compose.material3.TypographyKt), internal to the
// library and so not nameable from Kotlin source. Hands on to the real composition local.
package d0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class M3_2 {
    private M3_2() {
    }

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
