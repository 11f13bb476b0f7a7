// Stands for future { } of kotlinx-coroutines-guava (ListenableFutureKt.future with default
// arguments) in its compiled form, under the shrunken name fi.j_2 that the decompiled code calls;
// it hands on to the real ListenableFutureKt.future.
package fi;

import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.guava.ListenableFutureKt;

public final class j_2 {
    private j_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> ListenableFuture<T> w(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // Bit 0 of defaults leaves the context out, as future$default does.
        return ListenableFutureKt.future(scope,
                (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
