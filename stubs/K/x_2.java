// Stands for ColumnScopeInstance (Compose foundation layout), internal to Kotlin callers: the
// column scope handed to a Column's content.
package K;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class x_2 {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;

    private x_2() {
    }
}
