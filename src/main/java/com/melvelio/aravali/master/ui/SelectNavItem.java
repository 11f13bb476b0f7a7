/*
 * Coroutine body that selects a bottom navigation item on MasterActivity by its id, but only when
 * that id is a key of the activity's mNavIndexMap. invoke builds an instance with create and runs
 * invokeSuspend immediately with Unit.
 */
package com.melvelio.aravali.master.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectNavItem extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final MasterActivity activity;
    public final int navItemId;

    public SelectNavItem(MasterActivity masterActivity, int navItemId, Continuation continuation2) {
        super(2, continuation2);
        this.activity = masterActivity;
        this.navItemId = navItemId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new SelectNavItem(activity, navItemId, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SelectNavItem) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MasterActivity masterActivity = activity;
        int itemId = this.navItemId;
        // An id absent from mNavIndexMap is ignored and the current selection stays; the boxed
        // Integer key matches map entries by value through equals.
        if (masterActivity.mNavIndexMap.containsKey(new Integer(itemId))) {
            masterActivity.getMBinding().bottomNavigation.setSelectedItemId(itemId);
        }
        return Unit.INSTANCE;
    }
}
