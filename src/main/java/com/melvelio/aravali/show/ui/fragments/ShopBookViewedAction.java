/*
 * A two-argument function object. invoke makes a fresh instance and runs invokeSuspend with Unit;
 * that forwards the argument to c8.d_2.t and returns Unit, reading no state.
 */
package com.melvelio.aravali.show.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShopBookViewedAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public ShopBookViewedAction(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // value is dropped and arity is always 2.
        return new ShopBookViewedAction(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ShopBookViewedAction) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        return Unit.INSTANCE;
    }
}
