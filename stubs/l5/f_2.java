// Stands for the Compose runtime's collectAsState (androidx.compose.runtime.SnapshotStateKt), which
// compiled callers call with an explicit composer, changed bits and default mask (Kotlin source
// can't): l is a StateFlow's form (its context), j a Flow's form (its initial value and context).
// Each hands on to the real one with the caller's bits unchanged.
package l5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class f_2 {
    private f_2() {
    }

    public static State l(StateFlow flow, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, context, composer, changed, defaults);
    }

    public static State j(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }
}
