// Stands for kotlinx.coroutines' thread-context helpers (kotlinx.coroutines.internal.ThreadContextKt,
// internal to the library and so not callable from Kotlin source): c updates the thread's context
// elements for a coroutine context and returns the old state, a restores it. Hands on to the real ones.
package Kn;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class x_2 {
    private x_2() {
    }

    public static Object c(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void a(CoroutineContext context, Object oldValue) {
        ThreadContextKt.restoreThreadContext(context, oldValue);
    }
}
