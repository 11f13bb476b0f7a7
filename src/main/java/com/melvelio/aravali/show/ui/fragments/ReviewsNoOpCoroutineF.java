/*
 * A two-argument function object. invoke builds a fresh instance through create and runs
 * invokeSuspend with Unit; that passes its argument to c8.d_2.t and returns Unit without touching
 * other state.
 */
package com.melvelio.aravali.show.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewsNoOpCoroutineF extends mn.i_2 implements Function2 {
    public ReviewsNoOpCoroutineF(int arity, kn.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final kn.c_2 create(Object value, kn.c_2 continuation) {
        // value is dropped and arity is always 2, whatever this instance was built with.
        return new ReviewsNoOpCoroutineF(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ReviewsNoOpCoroutineF) create(receiver, (kn.c_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ln.a_2 coroutineSingletons = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(result);

        return Unit.INSTANCE;
    }
}
