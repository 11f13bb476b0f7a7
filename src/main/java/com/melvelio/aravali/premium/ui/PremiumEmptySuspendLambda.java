/*
 * Used where a two-argument suspend function is required but nothing needs doing. invoke builds a
 * new instance through create and runs its body at once.
 */
package com.melvelio.aravali.premium.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

// Suspend block that only rethrows a failed result.
public final class PremiumEmptySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public PremiumEmptySuspendLambda(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The copy always gets arity 2, whatever arity this instance was built with.
        return new PremiumEmptySuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        // The first argument goes to create but is never stored, so it has no effect on the run.
        return ((PremiumEmptySuspendLambda) create(obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
