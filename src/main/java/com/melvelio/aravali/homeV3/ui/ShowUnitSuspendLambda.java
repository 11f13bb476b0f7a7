/*
 * Coroutine body that accepts a show and a continuation, ignores the show and completes
 * immediately with Unit. create drops its first argument and always builds a new instance with
 * arity 2, and invokeSuspend never suspends.
 */
package com.melvelio.aravali.homeV3.ui;

import com.melvelio.aravali.model.Show;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowUnitSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public ShowUnitSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowUnitSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a Show or null for this cast to succeed, even though create
        // discards it.
        return ((ShowUnitSuspendLambda) create((Show) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
