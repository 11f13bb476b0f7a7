/*
 * Coroutine body whose only step is handing its incoming result to c8.d_2.t before it returns
 * Unit. create builds a fresh arity-2 instance, and invoke runs create and then invokeSuspend,
 * ignoring its first argument.
 */
package com.melvelio.aravali.views.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpCoroutine extends mn.i_2 implements Function2 {
    @Override
    public final kn.c_2 create(Object obj, kn.c_2 continuation) {
        return new NoOpCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((NoOpCoroutine) create(obj, (kn.c_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ln.a_2 suspended = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(obj);
        return Unit.a;
    }

    public NoOpCoroutine(int arity, kn.c_2 continuation) {
        super(arity, continuation);
    }
}
