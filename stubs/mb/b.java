// Stands for TextUnitKt (Compose UI unit): the sp unit of an Int, as the packed TextUnit long that
// compiled callers pass on. Hands on to the real getSp.
package mb;

import androidx.compose.ui.unit.TextUnitKt;

public final class b {
    private b() {
    }

    public static long A(int value) {
        return TextUnitKt.getSp(value);
    }
}
