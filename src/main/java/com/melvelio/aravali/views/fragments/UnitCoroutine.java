/*
 * Coroutine body that only passes its incoming result to c8.d_2.t and then returns Unit. create
 * builds a new instance with arity 2 for each call. invoke chains create and invokeSuspend and
 * ignores its first argument.
 */
package com.melvelio.aravali.views.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitCoroutine extends mn.i_2 implements Function2 {
    @Override
    public final kn.c_2 create(Object obj, kn.c_2 continuation) {
        return new UnitCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UnitCoroutine) create(obj, (kn.c_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ln.a_2 suspended = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(obj);
        return Unit.a;
    }

    public UnitCoroutine(int arity, kn.c_2 continuation) {
        super(arity, continuation);
    }
}
