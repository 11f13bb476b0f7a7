/*
 * A two-argument function object. invoke builds a fresh copy through create, then runs
 * invokeSuspend with Unit; that hands the argument to c8.d_2.t and returns Unit.
 */
package com.melvelio.aravali.show.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowPageNoOpCoroutineL extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public ShowPageNoOpCoroutineL(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Drops value and always passes arity 2.
        return new ShowPageNoOpCoroutineL(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ShowPageNoOpCoroutineL) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        return Unit.INSTANCE;
    }
}
