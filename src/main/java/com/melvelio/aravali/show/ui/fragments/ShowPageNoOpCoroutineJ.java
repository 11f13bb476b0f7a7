/*
 * A two-argument function object. invoke creates a new instance and runs invokeSuspend with Unit;
 * that passes the argument to c8.d_2.t and returns Unit without reading fields.
 */
package com.melvelio.aravali.show.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowPageNoOpCoroutineJ extends mn.i_2 implements Function2 {
    public ShowPageNoOpCoroutineJ(int arity, kn.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final kn.c_2 create(Object value, kn.c_2 continuation) {
        // value is unused; each copy gets arity 2 and the new continuation.
        return new ShowPageNoOpCoroutineJ(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ShowPageNoOpCoroutineJ) create(receiver, (kn.c_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ln.a_2 coroutineSingletons = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(result);

        return Unit.INSTANCE;
    }
}
