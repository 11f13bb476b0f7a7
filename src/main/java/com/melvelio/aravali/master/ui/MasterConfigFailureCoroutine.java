/*
 * Puts MasterActivity into its error state on the path logged as onMasterConfigFailure, as a
 * coroutine body that never suspends. invokeSuspend hides the loader, makes the error view
 * visible, attaches an ErrorStateListener and logs an analytics event. The flow mirrors
 * MasterAuthFailureCoroutine except for the listener type, its int argument and the logged source.
 */
package com.melvelio.aravali.master.ui;

import kotlinx.coroutines.CoroutineScope;

import common.ErrorStateListener;

import com.melvelio.aravali.signup.ui.fragments.EventLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import show.databinding.MasterActivityBinding;

public final class MasterConfigFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MasterActivity activity;

    public MasterConfigFailureCoroutine(MasterActivity masterActivity, Continuation cVar) {
        super(2, cVar);
        this.activity = masterActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation cVar) {
        return new MasterConfigFailureCoroutine(this.activity, cVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MasterConfigFailureCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MasterActivity masterActivity = this.activity;
        MasterActivityBinding mBinding = masterActivity.getMBinding();
        masterActivity.hideLoader();
        mBinding.errorState.setVisibility(0);
        // ErrorStateListener gets the int 18 together with the binding and the activity. No branch
        // here depends on that value.
        mBinding.errorState.setListener(new ErrorStateListener(18, mBinding, masterActivity));
        // This path shares the event name master_activity_error_state with the auth-failure path.
        // Only the source value distinguishes the two in analytics.
        EventLogger.logEvent("master_activity_error_state", "source", "onMasterConfigFailure");
        return Unit.INSTANCE;
    }
}
