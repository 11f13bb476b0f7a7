/*
 * Coroutine body that does no wallet work: it ignores its scope argument, passes a fixed message
 * string to xo.d_2.a.a and returns Unit.
 */
package app.media.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletRefreshCoroutine
        extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {


    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Nothing is captured, so create discards value and only threads the continuation into a
        // new instance.
        return new WalletRefreshCoroutine(2, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WalletRefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object $result) {

        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure($result);

        timber.log.Timber.Forest.v("No need to updated wallet here");
        return Unit.INSTANCE;
    }

    public WalletRefreshCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
