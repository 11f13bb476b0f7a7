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

public final class ShowAdsBottomSheetLauncher extends mn.i_2 implements Function2 {
    public final Integer showId;
    public final ShowEpisodeListFragment fragment;

    public ShowAdsBottomSheetLauncher(Integer num, ShowEpisodeListFragment showEpisodeListFragment, kn.c_2 continuation) {
        super(2, continuation);
        this.showId = num;
        this.fragment = showEpisodeListFragment;
    }

    @Override
    public final kn.c_2 create(Object obj, kn.c_2 continuation) {
        return new ShowAdsBottomSheetLauncher(this.showId, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAdsBottomSheetLauncher) create((En.E_2) obj, (kn.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ln.a_2 coroutineSingletons = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(obj);
        AnalyticsEvent analyticsEvent = AnalyticsTracker.event("show_episode_list_ads_clicked");
        analyticsEvent.addProperty(this.showId, "show_id");
        // The event is sent before the sheet is attempted, so it is recorded even when showing
        // fails.
        analyticsEvent.send();
        try {
            // Any exception from creating or showing the sheet is caught and only logged. The body
            // returns Unit either way.
            MobileAdsBottomSheetCompanion.newInstance(this.showId, "player").show(this.fragment.getChildFragmentManager(), MobileAdsBottomSheet.TAG);
        } catch (Exception e) {
            xo.d_2.a.d("Failed to show Mobile Ads Bottomsheet");
        }
        return Unit.INSTANCE;
    }
}
