package com.melvelio.aravali.master.ui;

import common.CursorUtils;
import continuation.Continuation2;
import app.inapp.helper.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that selects a bottom-navigation item by its id.
 */
public final class SelectNavItem extends coroutines.SuspendLambda implements Function2 {

    public final MasterActivity activity;
    public final int navItemId;

    public SelectNavItem(MasterActivity masterActivity, int navItemId, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = masterActivity;
        this.navItemId = navItemId;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new SelectNavItem(activity, navItemId, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SelectNavItem) create((CoroutineScope) coroutineScope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtils.throwOnFailure(result);
        MasterActivity masterActivity = activity;
        int itemId = this.navItemId;
        // Ids missing from mNavIndexMap are ignored, so an unknown tab id leaves the current
        // selection unchanged.
        if (masterActivity.mNavIndexMap.containsKey(new Integer(itemId))) {
            masterActivity.getMBinding().bottomNavigation.setSelectedItemId(itemId);
        }
        return Unit.INSTANCE;
    }
}
