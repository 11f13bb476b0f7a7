/*
 * Two-argument suspend function with an empty body, for places that need a coroutine block but
 * have nothing to do. invoke builds a fresh copy through create and runs it straight away.
 */
package com.melvelio.aravali.profile.ui.fragments;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

// Suspend block that only rethrows a failed result.
public final class ProfileEmptySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public ProfileEmptySuspendLambda(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies always get arity 2, whatever arity this instance received.
        return new ProfileEmptySuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        // The first argument reaches create but is never kept, so it cannot affect the run.
        return ((ProfileEmptySuspendLambda) create(obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
