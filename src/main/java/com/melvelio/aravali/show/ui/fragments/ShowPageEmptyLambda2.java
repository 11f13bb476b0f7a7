/*
 * Body with no effect. create ignores its first argument, invoke runs a fresh copy, and the body
 * returns Unit.
 */
package com.melvelio.aravali.show.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowPageEmptyLambda2 extends mn.i_2 implements Function2 {
    @Override
    public final kn.c_2 create(Object obj, kn.c_2 continuation) {
        return new ShowPageEmptyLambda2(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowPageEmptyLambda2) create(obj, (kn.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ln.a_2 coroutineSingletons = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(obj);
        return Unit.INSTANCE;
    }

    /**
     * The given arity is forwarded as is. Copies made by create always use arity 2.
     */
    public ShowPageEmptyLambda2(int arity, kn.c_2 continuation) {
        super(arity, continuation);
    }
}
