/*
 * A two-argument function object. invoke creates a new instance and runs invokeSuspend with Unit;
 * that passes the argument to c8.d_2.t and returns Unit without reading fields.
 */
package com.melvelio.aravali.show.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowPageNoOpCoroutineJ extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public ShowPageNoOpCoroutineJ(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // value is unused; each copy gets arity 2 and the new continuation.
        return new ShowPageNoOpCoroutineJ(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ShowPageNoOpCoroutineJ) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        return Unit.INSTANCE;
    }
}
