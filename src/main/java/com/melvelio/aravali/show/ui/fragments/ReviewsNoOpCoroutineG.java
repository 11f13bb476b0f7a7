/*
 * A two-argument function object. invoke makes a fresh instance with create and runs invokeSuspend
 * on Unit; that hands the argument to c8.d_2.t and returns Unit, reading no fields.
 */
package com.melvelio.aravali.show.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewsNoOpCoroutineG extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public ReviewsNoOpCoroutineG(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Ignores value; each copy gets arity 2 and only the new continuation.
        return new ReviewsNoOpCoroutineG(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ReviewsNoOpCoroutineG) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        return Unit.INSTANCE;
    }
}
