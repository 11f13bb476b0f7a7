// Stands for the weight modifier of a Column (A) and of a Row (B) (Compose foundation layout),
// with weight 1 and fill, as compiled callers reach it through the scope instances that Kotlin
// callers can't name. Hands on to the real ColumnScopeInstance / RowScopeInstance.weight.
package F;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class w_2 {
    private w_2() {
    }

    public static Modifier A(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }

    public static Modifier B(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }
}
