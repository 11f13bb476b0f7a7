/*
 * A two-argument function object. invoke builds a fresh instance through create and runs
 * invokeSuspend with Unit; that passes its argument to c8.d_2.t and returns Unit without touching
 * other state.
 */
package com.melvelio.aravali.show.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewsNoOpCoroutineF extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public ReviewsNoOpCoroutineF(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // value is dropped and arity is always 2, whatever this instance was built with.
        return new ReviewsNoOpCoroutineF(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ReviewsNoOpCoroutineF) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        return Unit.INSTANCE;
    }
}
