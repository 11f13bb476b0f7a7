/*
 * A two-argument function object. invoke builds a fresh copy via create and runs invokeSuspend
 * with Unit; that hands the argument to c8.d_2.t and returns Unit.
 */
package com.melvelio.aravali.show.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowPageNoOpCoroutineO extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public ShowPageNoOpCoroutineO(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Ignores value and passes arity 2.
        return new ShowPageNoOpCoroutineO(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ShowPageNoOpCoroutineO) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        return Unit.INSTANCE;
    }
}
