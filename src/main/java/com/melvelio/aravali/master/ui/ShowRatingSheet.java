package com.melvelio.aravali.master.ui;

import analytics.AnalyticsTracker;
import timber.log.Timber;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.rating.FiveStarRatingFragment;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that shows the five-star rating sheet and records that it was viewed.
 */
public final class ShowRatingSheet extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final MasterActivity activity;

    public ShowRatingSheet(MasterActivity masterActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = masterActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new ShowRatingSheet(activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ShowRatingSheet) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            // The tag lets the fragment manager find this sheet again later.
            new FiveStarRatingFragment().show(activity.getSupportFragmentManager(), "BottomRatingLayoutFragmentFiveStar");
            AnalyticsTracker analytics = AnalyticsTracker.INSTANCE;
            // The event is sent only after show() returns without throwing.
            AnalyticsTracker.createEvent("rating_bottom_bar_viewed").send();
        } catch (Exception e) {
            Timber.d("MasterActivity Failed to open 5 star app rating sheet");
        }
        return Unit.INSTANCE;
    }
}
