/*
 * Coroutine body that takes two arguments, ignores both and completes at once with Unit. create
 * discards its first argument and builds a fresh instance with arity 2, whatever arity the
 * original was constructed with. invokeSuspend does nothing but check the resumption value, and it
 * never suspends.
 */
package com.melvelio.aravali.gamification.views.fragments;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LeagueLeaderboardUnitSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public LeagueLeaderboardUnitSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LeagueLeaderboardUnitSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LeagueLeaderboardUnitSuspendLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is thrown here; otherwise the call has no effect beyond
        // returning Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
