/*
 * Switches MasterActivity into its error state on the user-authentication failure path, as a
 * single-step coroutine. invokeSuspend hides the loader, shows the error view with a retry
 * listener and logs an analytics event. MasterConfigFailureCoroutine has the same shape and
 * differs only in the listener class, its int argument and the logged source.
 */
package com.melvelio.aravali.master.ui;

import kotlinx.coroutines.CoroutineScope;

import common.RetryClickListener;

import com.melvelio.aravali.signup.ui.fragments.EventLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import show.databinding.MasterActivityBinding;

public final class MasterAuthFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MasterActivity activity;

    public MasterAuthFailureCoroutine(MasterActivity masterActivity, Continuation cVar) {
        super(2, cVar);
        this.activity = masterActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation cVar) {
        return new MasterAuthFailureCoroutine(this.activity, cVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MasterAuthFailureCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MasterActivity masterActivity = this.activity;
        MasterActivityBinding mBinding = masterActivity.getMBinding();
        // The loader is hidden first and the error view is then set to VISIBLE (0), so the error
        // view is not left showing beneath the loader.
        masterActivity.hideLoader();
        mBinding.errorState.setVisibility(0);
        // RetryClickListener receives the binding and the activity together with the int 15.
        // Nothing in this method depends on that value.
        mBinding.errorState.setListener(new RetryClickListener(15, mBinding, masterActivity));
        // MasterConfigFailureCoroutine logs under the same event name. Only the source value
        // "onUserAuthenticationFailure" tells the two apart in analytics.
        EventLogger.logEvent("master_activity_error_state", "source", "onUserAuthenticationFailure");
        return Unit.INSTANCE;
    }
}
