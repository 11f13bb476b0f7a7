/*
 * Coroutine body that asks the home feed fragment to refresh its listening schedule when needed.
 * create ignores the scope argument and builds a new instance sharing the fragment. invokeSuspend
 * rethrows a failed resumption value, otherwise makes the single fragment call and returns Unit
 * without suspending. Whether a refresh is needed is decided by the fragment method.
 */
package com.melvelio.aravali.homeV3.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshListeningScheduleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFeedFragment fragment;

    public RefreshListeningScheduleAction(HomeFeedFragment homeFeedFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFeedFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshListeningScheduleAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RefreshListeningScheduleAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.fragment.refreshListeningScheduleIfNeeded();
        return Unit.INSTANCE;
    }
}
