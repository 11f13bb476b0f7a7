/*
 * Coroutine body that starts a second coroutine, LaunchMobileAdsSheet, in the activity's lifecycle
 * scope and hands it the ad id and message. It launches rather than waits, so it returns Unit
 * right after scheduling, and the sheet's own work runs in that new coroutine. invoke runs create
 * and then invokeSuspend in one pass.
 */
package com.melvelio.aravali.master.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import common.CursorUtils;
import continuation.Continuation2;
import logging.AppLogger;
import app.inapp.helper.CoroutineLauncher;
import app.inapp.helper.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowMobileAdsSheet extends coroutines.SuspendLambda implements Function2 {

    public final MasterActivity activity;
    public final Integer adsId;
    public final String message;

    public ShowMobileAdsSheet(MasterActivity masterActivity, Integer num, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = masterActivity;
        this.adsId = num;
        this.message = str;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new ShowMobileAdsSheet(activity, adsId, message, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ShowMobileAdsSheet) create((CoroutineScope) coroutineScope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MasterActivity masterActivity = activity;
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtils.throwOnFailure(result);
        try {
            // The scope comes from LifecycleOwnerKt.getLifecycleScope, which is cancelled when the
            // activity is destroyed; the two nulls and the 3 go to CoroutineLauncher.launch as
            // given.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(masterActivity), null, null, new LaunchMobileAdsSheet(masterActivity, adsId, message, null), 3);
        } catch (Exception e) {
            AppLogger.instance.d("Failed to show mobile ads bottom sheet");
        }
        return Unit.INSTANCE;
    }
}
