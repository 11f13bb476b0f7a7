/*
 * Coroutine body that asks the MasterActivity to fetch daily rewards, but only when the app config
 * turns on coin-based monetization. invoke builds an instance with create and runs invokeSuspend
 * immediately with Unit, and the body finishes without suspending.
 */
package com.melvelio.aravali.master.ui;

import com.melvelio.aravali.KukuFMApplication;
import com.melvelio.aravali.model.appConfig.Config;

import app.config.AppConfig;
import common.CursorUtils;
import continuation.Continuation2;
import app.inapp.helper.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DailyRewardsCheck extends coroutines.SuspendLambda implements Function2<Object, Object, Object> {

    public final MasterActivity activity;

    public DailyRewardsCheck(MasterActivity masterActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = masterActivity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new DailyRewardsCheck(activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((DailyRewardsCheck) create((CoroutineScope) coroutineScope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtils.throwOnFailure(result);
        KukuFMApplication kukuFMApplication = AppConfig.getApplication();
        Config config = AppConfig.config;
        // A config that has not been loaded yet (null) counts as off, so getDailyRewards is not
        // called in that case.
        boolean isCoinBasedMonetization = config == null ? false: config.isCoinBasedMonetization();
        if(isCoinBasedMonetization){
            activity.getDailyRewards();
        }
        return Unit.INSTANCE;
    }
}
