/*
 * A two-argument function object. invoke creates a fresh instance and runs invokeSuspend with
 * Unit; that passes the argument to c8.d_2.t and returns Unit, changing nothing else.
 */
package com.melvelio.aravali.show.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowPageNoOpCoroutineN extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public ShowPageNoOpCoroutineN(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // value is ignored and arity is always 2.
        return new ShowPageNoOpCoroutineN(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ShowPageNoOpCoroutineN) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        return Unit.INSTANCE;
    }
}
