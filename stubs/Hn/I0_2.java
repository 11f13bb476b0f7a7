// Stands for kotlinx.coroutines.flow's firstOrNull in its compiled form (with the caller's
// continuation), under the shrunken name Hn.I0_2.f that the decompiled Kotlin state machines call;
// Kotlin code cannot pass a continuation itself, so this Java class hands the call on to
// kotlinx.coroutines.flow.FlowKt.
package Hn;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class I0_2 {
    private I0_2() {
    }

    public static Object f(Flow flow, Continuation continuation) {
        return FlowKt.firstOrNull(flow, continuation);
    }
}
