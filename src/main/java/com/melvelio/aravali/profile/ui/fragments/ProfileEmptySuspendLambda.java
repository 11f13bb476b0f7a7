/*
 * Two-argument suspend function with an empty body, for places that need a coroutine block but
 * have nothing to do. invoke builds a fresh copy through create and runs it straight away.
 */
package com.melvelio.aravali.profile.ui.fragments;

import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import utils.CursorUtils;

// Suspend block that only rethrows a failed result.
public final class ProfileEmptySuspendLambda extends SuspendLambda implements Function2 {
    public ProfileEmptySuspendLambda(int arity, Continuation2 continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        // Copies always get arity 2, whatever arity this instance received.
        return new ProfileEmptySuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        // The first argument reaches create but is never kept, so it cannot affect the run.
        return ((ProfileEmptySuspendLambda) create(obj, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
