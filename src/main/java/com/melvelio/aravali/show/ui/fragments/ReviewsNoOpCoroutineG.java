/*
 * A two-argument function object. invoke makes a fresh instance with create and runs invokeSuspend
 * on Unit; that hands the argument to c8.d_2.t and returns Unit, reading no fields.
 */
package com.melvelio.aravali.show.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewsNoOpCoroutineG extends mn.i_2 implements Function2 {
    public ReviewsNoOpCoroutineG(int arity, kn.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final kn.c_2 create(Object value, kn.c_2 continuation) {
        // Ignores value; each copy gets arity 2 and only the new continuation.
        return new ReviewsNoOpCoroutineG(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ReviewsNoOpCoroutineG) create(receiver, (kn.c_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ln.a_2 coroutineSingletons = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(result);

        return Unit.INSTANCE;
    }
}
