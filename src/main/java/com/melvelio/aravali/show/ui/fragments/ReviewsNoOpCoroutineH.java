/*
 * A two-argument function object. invoke creates a fresh copy and runs invokeSuspend with Unit;
 * that forwards the argument to c8.d_2.t and returns Unit with no other effect.
 */
package com.melvelio.aravali.show.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewsNoOpCoroutineH extends mn.i_2 implements Function2 {
    public ReviewsNoOpCoroutineH(int arity, kn.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final kn.c_2 create(Object value, kn.c_2 continuation) {
        // value is discarded; arity is fixed at 2.
        return new ReviewsNoOpCoroutineH(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ReviewsNoOpCoroutineH) create(receiver, (kn.c_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ln.a_2 coroutineSingletons = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(result);

        return Unit.INSTANCE;
    }
}
