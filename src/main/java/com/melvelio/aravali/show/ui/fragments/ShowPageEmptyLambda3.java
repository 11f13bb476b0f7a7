/*
 * Body with no effect: it ignores its inputs and returns Unit. invoke always runs a new copy from
 * create.
 */
package com.melvelio.aravali.show.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowPageEmptyLambda3 extends mn.i_2 implements Function2 {
    @Override
    public final kn.c_2 create(Object obj, kn.c_2 continuation) {
        return new ShowPageEmptyLambda3(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowPageEmptyLambda3) create(obj, (kn.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ln.a_2 coroutineSingletons = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(obj);
        return Unit.INSTANCE;
    }

    /**
     * The arity is forwarded as given, while create always passes 2.
     */
    public ShowPageEmptyLambda3(int arity, kn.c_2 continuation) {
        super(arity, continuation);
    }
}
