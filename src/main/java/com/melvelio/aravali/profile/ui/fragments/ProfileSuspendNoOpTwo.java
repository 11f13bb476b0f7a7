/*
 * A two-argument suspend function object that does nothing. invoke makes a fresh instance through
 * create and then runs invokeSuspend, which returns Unit without using its inputs.
 */
package com.melvelio.aravali.profile.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileSuspendNoOpTwo extends mn.i_2 implements Function2 {
    public ProfileSuspendNoOpTwo(int i, kn.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final kn.c_2 create(Object obj, kn.c_2 continuation) {
        // Ignores the value passed in and always builds the copy with 2, whatever number the
        // current instance was built with.
        return new ProfileSuspendNoOpTwo(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileSuspendNoOpTwo) create(obj, (kn.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ln.a_2 coroutineSuspended = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(obj);
        return Unit.INSTANCE;
    }
}
