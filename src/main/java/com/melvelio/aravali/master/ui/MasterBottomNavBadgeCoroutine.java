/*
 * Removes the badge from one bottom-navigation item of MasterActivity. It uses the same item id
 * that MasterDiscoveryIndicatorCoroutine badges, so the two act as a pair: one adds a colored
 * badge and this one clears it. The coroutine carries only the activity. create copies it for a
 * new continuation, and invoke runs create and then invokeSuspend, which finishes without
 * suspending.
 */
package com.melvelio.aravali.master.ui;

import android.widget.ImageView;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MasterBottomNavBadgeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MasterActivity activity;

    public MasterBottomNavBadgeCoroutine(MasterActivity masterActivity, Continuation cVar) {
        super(2, cVar);
        this.activity = masterActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation cVar) {
        return new MasterBottomNavBadgeCoroutine(this.activity, cVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MasterBottomNavBadgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The badge lives on the bottom navigation view, so this must run on the main thread like
        // any other view change.
        MasterActivity masterActivity = this.activity;
        // NavigationBarView.removeBadge detaches the item view's badge from its icon and clears the
        // menu view's badge map entry, even when no item view has the id.
        masterActivity.getMBinding().bottomNavigation.removeBadge(2131363858);
        return Unit.INSTANCE;
    }
}
