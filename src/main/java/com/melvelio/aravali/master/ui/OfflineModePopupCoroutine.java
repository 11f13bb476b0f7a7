/*
 * Logs that the offline-mode popup was viewed and sets the popup's visibility from a captured
 * network flag, as a coroutine body that never suspends. The flag and the activity are fixed at
 * construction, and create copies them into each new instance. invoke runs create and then
 * invokeSuspend. The analytics event is built and initSession is called on every run, whether the
 * popup ends up shown or hidden.
 */
package com.melvelio.aravali.master.ui;

import kotlinx.coroutines.CoroutineScope;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OfflineModePopupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $isNetworkActive;
    public final MasterActivity activity;

    /**
     * The parameter order is activity, continuation, flag, which differs from the field order.
     * create passes its values in this constructor order.
     */
    public OfflineModePopupCoroutine(MasterActivity masterActivity, Continuation cVar, boolean z) {
        super(2, cVar);
        this.$isNetworkActive = z;
        this.activity = masterActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation cVar) {
        boolean z = this.$isNetworkActive;
        MasterActivity masterActivity = this.activity;
        return new OfflineModePopupCoroutine(masterActivity, cVar, z);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((OfflineModePopupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AnalyticsEvent event = AnalyticsTracker.createEvent("offline_mode_popup_viewed");
        event.putParam(this.$isNetworkActive, "is_network_active");
        event.initSession();
        MasterActivity masterActivity = this.activity;
        // The mapping is inverted: an active network hides the popup (8, GONE) and an inactive one
        // shows it (0, VISIBLE). Example: with $isNetworkActive false, the popup becomes visible
        // and the event carries is_network_active false.
        masterActivity.getMBinding().offlinePopup.setVisibility(this.$isNetworkActive ? 8 : 0);
        // The click listener is attached even when the popup has just been hidden.
        masterActivity.getMBinding().offlinePopup.setOnClickListener(new MasterClickListener(masterActivity, 4));
        return Unit.INSTANCE;
    }
}
