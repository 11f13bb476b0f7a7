// Stands for future { } of kotlinx-coroutines-guava (ListenableFutureKt.future with default
// arguments) in its compiled form, under the shrunken name fi.j_2 that the decompiled code calls;
// that artifact isn't on the build path, so this runs the block with kotlinx's async and hands its
// outcome to a Guava SettableFuture.
package fi;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class j_2 {
    private j_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> ListenableFuture<T> w(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // Bit 0 of defaults leaves the context out, as future$default does.
        Deferred<T> deferred = BuildersKt.async(scope,
                (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
        SettableFuture<T> future = SettableFuture.create();
        deferred.invokeOnCompletion(cause -> {
            if (cause == null) {
                future.set(deferred.getCompleted());
            } else if (cause instanceof CancellationException) {
                future.cancel(false);
            } else {
                future.setException(cause);
            }
            return kotlin.Unit.INSTANCE;
        });
        // Cancelling the future cancels the block.
        future.addListener(() -> {
            if (future.isCancelled()) {
                deferred.cancel(null);
            }
        }, MoreExecutors.directExecutor());
        return future;
    }
}
