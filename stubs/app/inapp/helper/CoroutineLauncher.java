// Stands for kotlinx.coroutines.BuildersKt.withContext under the name (CoroutineLauncher.withContext)
// that the decompiled Java collectors call with their continuation; it hands the call on.
package app.inapp.helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
