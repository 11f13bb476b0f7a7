/*
 * Runs when the episode list ads entry is clicked. It sends an analytics event tagged with the
 * show id, then opens the mobile ads bottom sheet for that show on the fragment's child fragment
 * manager.
 */
package com.melvelio.aravali.show.ui.fragments;

import ads.MobileAdsBottomSheet;
import ads.MobileAdsBottomSheetCompanion;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowAdsBottomSheetLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Integer showId;
    public final ShowEpisodeListFragment fragment;

    public ShowAdsBottomSheetLauncher(Integer num, ShowEpisodeListFragment showEpisodeListFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.showId = num;
        this.fragment = showEpisodeListFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowAdsBottomSheetLauncher(this.showId, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAdsBottomSheetLauncher) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AnalyticsEvent analyticsEvent = AnalyticsTracker.createEvent("show_episode_list_ads_clicked");
        analyticsEvent.putParam(this.showId, "show_id");
        // The event is sent before the sheet is attempted, so it is recorded even when showing
        // fails.
        analyticsEvent.send();
        try {
            // Any exception from creating or showing the sheet is caught and only logged. The body
            // returns Unit either way.
            MobileAdsBottomSheetCompanion.newInstance(this.showId, "player").show(this.fragment.getChildFragmentManager(), MobileAdsBottomSheet.TAG);
        } catch (Exception e) {
            timber.log.Timber.Forest.d("Failed to show Mobile Ads Bottomsheet");
        }
        return Unit.INSTANCE;
    }
}
