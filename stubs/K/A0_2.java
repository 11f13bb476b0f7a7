// Stands for RowScopeInstance (Compose foundation layout), internal to Kotlin callers: the row
// scope handed to a Row's content.
package K;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class A0_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private A0_2() {
    }
}
