/*
 * Adds a colored badge to one bottom-navigation item of MasterActivity when the stored
 * discovery-indicator state and a feature flag allow it. MasterBottomNavBadgeCoroutine removes the
 * badge from the same item id. invokeSuspend reads a Pair from AppDataManager and checks three
 * conditions before it touches the view. It returns Unit whether or not the badge is shown.
 */
package com.melvelio.aravali.master.ui;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.CoroutineScope;

import analytics.FeatureFlags;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import prefs.AppDataManager;

public final class MasterDiscoveryIndicatorCoroutine extends SuspendLambda implements Function2 {
    public final MasterActivity activity;

    public MasterDiscoveryIndicatorCoroutine(MasterActivity masterActivity, Continuation cVar) {
        super(2, cVar);
        this.activity = masterActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation cVar) {
        return new MasterDiscoveryIndicatorCoroutine(this.activity, cVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MasterDiscoveryIndicatorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair dState = AppDataManager.getDiscoveryIndicatorState();
        Boolean isDownloaded = (Boolean) dState.getFirst();
        // All three conditions must hold, checked left to right with short-circuiting: the first
        // element is true, the second is a positive count, and the flag is on. Example: (true, 0)
        // skips the badge without querying the flag, while (true, 3) with the flag on shows it.
        if (isDownloaded.booleanValue() && ((Number) dState.getSecond()).intValue() > 0 && FeatureFlags.isEnabled("show_download_discovery_indicators")) {
            MasterActivity masterActivity = this.activity;
            // getOrCreateBadge reuses an existing badge on the item, so repeated runs recolor one
            // badge rather than adding new ones.
            masterActivity.getMBinding().bottomNavigation.getOrCreateBadge(2131363858).setBackgroundColor(ContextCompat.getColor(masterActivity, 2131100610));
        }
        return Unit.INSTANCE;
    }
}
