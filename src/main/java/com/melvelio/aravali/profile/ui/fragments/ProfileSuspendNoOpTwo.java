/*
 * A two-argument suspend function object that does nothing. invoke makes a fresh instance through
 * create and then runs invokeSuspend, which returns Unit without using its inputs.
 */
package com.melvelio.aravali.profile.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileSuspendNoOpTwo extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public ProfileSuspendNoOpTwo(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Ignores the value passed in and always builds the copy with 2, whatever number the
        // current instance was built with.
        return new ProfileSuspendNoOpTwo(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileSuspendNoOpTwo) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
