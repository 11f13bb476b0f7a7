/*
 * Coroutine body that shows the five-star rating bottom sheet on MasterActivity and then sends a
 * "rating_bottom_bar_viewed" analytics event. invoke builds an instance with create and runs
 * invokeSuspend at once with Unit.
 */
package com.melvelio.aravali.master.ui;

import analytics.Analytics;
import common.CursorUtils;
import continuation.Continuation2;
import app.rating.FiveStarRatingFragment;
import app.inapp.helper.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowRatingSheet extends coroutines.SuspendLambda implements Function2 {

    public final MasterActivity activity;

    public ShowRatingSheet(MasterActivity masterActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = masterActivity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new ShowRatingSheet(activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ShowRatingSheet) create((CoroutineScope) coroutineScope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtils.throwOnFailure(result);
        try {
            // The tag passed to show lets the fragment manager find this sheet later by that name.
            new FiveStarRatingFragment().show(activity.getSupportFragmentManager(), "BottomRatingLayoutFragmentFiveStar");
            Analytics analytics = Analytics.instance;
            Analytics.event("rating_bottom_bar_viewed").send();
        } catch (Exception e) {
            AppLogger.instance.d("MasterActivity Failed to open 5 star app rating sheet");
        }
        return Unit.INSTANCE;
    }
}
