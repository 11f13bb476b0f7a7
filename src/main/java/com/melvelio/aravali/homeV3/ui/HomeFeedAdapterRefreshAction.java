/*
 * Coroutine body that asks the home feed fragment's adapter to refresh, ignoring its scope
 * argument. create builds a new instance sharing the same fragment, and invokeSuspend reads the
 * adapter field only when it runs, so the refresh happens only if an adapter exists at that
 * moment. Nothing in the body suspends.
 */
package com.melvelio.aravali.homeV3.ui;

import adapters.HomeFeedAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class HomeFeedAdapterRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFeedFragment fragment;

    public HomeFeedAdapterRefreshAction(HomeFeedFragment homeFeedFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFeedFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeFeedAdapterRefreshAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((HomeFeedAdapterRefreshAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeFeedAdapter adapter = this.fragment.homeFeedAdapter;
        Unit result;
        if (adapter != null) {
            adapter.refresh();
            result = Unit.INSTANCE;
        } else {
            // Without an adapter the body returns null instead of Unit, so the result tells
            // whether a refresh was started.
            result = null;
        }
        return result;
    }
}
