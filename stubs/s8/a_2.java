// Stands for kotlinx.coroutines.DelayKt.delay in its compiled form (with the caller's continuation),
// under the shrunken name s8.a_2.E that the decompiled Kotlin state machines call; Kotlin code cannot
// pass a continuation itself, so this Java class hands the call on to kotlinx.coroutines.
package s8;

import kotlin.coroutines.Continuation;

public final class a_2 {
    public static Object E(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }
}
