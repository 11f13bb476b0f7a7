/*
 * Wraps an already held Retrofit Response in a one-argument suspend function that returns it
 * unchanged without suspending. create makes a new instance carrying the same Response and invoke
 * runs it at once, so every call yields the same object.
 */
package app.master;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Response;

public final class ResponseWrapperCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final Response $this_tryResponseAsync;

    public ResponseWrapperCoroutine(Response response, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.$this_tryResponseAsync = response;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new ResponseWrapperCoroutine(this.$this_tryResponseAsync, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ResponseWrapperCoroutine) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return this.$this_tryResponseAsync;
    }
}
