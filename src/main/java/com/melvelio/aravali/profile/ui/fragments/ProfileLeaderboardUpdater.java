/*
 * Shows a leaderboard stat on the profile dashboard and then refreshes the leaderboard section.
 * invokeSuspend first writes the formatted stat value into tvStatValue, if that view exists. It
 * then asks the fragment for the new or old leaderboard update, depending on the app config. The
 * same leaderboard data object is used for both steps.
 */
package com.melvelio.aravali.profile.ui.fragments;

import android.widget.TextView;

import com.melvelio.aravali.KukuFMApplication;
import com.melvelio.aravali.model.appConfig.Config;

import app.config.AppConfig;
import databinding.FragmentProfileDashboardBinding;
import gamification.UserActivityStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileLeaderboardUpdater extends mn.i_2 implements Function2 {
    /**
     * Kept across create, so every copy works on the same data.
     */
    public final A2.h_2 $leaderboardData;
    public final ProfileDashboardFragment this$0;

    public ProfileLeaderboardUpdater(ProfileDashboardFragment profileDashboardFragment, A2.h_2 leaderboardData, kn.c_2 continuation) {
        super(2, continuation);
        this.this$0 = profileDashboardFragment;
        this.$leaderboardData = leaderboardData;
    }

    @Override
    public final kn.c_2 create(Object obj, kn.c_2 continuation) {
        return new ProfileLeaderboardUpdater(this.this$0, this.$leaderboardData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to En.E_2 but is not used.
        return ((ProfileLeaderboardUpdater) create((En.E_2) obj, (kn.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ln.a_2 coroutineSuspended = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(obj);
        FragmentProfileDashboardBinding access$getMBinding = this.this$0.getMBinding();
        // If the binding or the text view is null, the text step is skipped, but the leaderboard
        // update below still runs.
        if (access$getMBinding != null) {
            TextView textView = access$getMBinding.tvStatValue;
            if (textView != null) {
                KukuFMApplication application = AppConfig.application;
                // When no value is stored under the key, 0 is formatted instead.
                Long l = (Long) this.$leaderboardData.a(UserActivityStore.STAT_VALUE_KEY);
                textView.setText(AppConfig.formatValue(l != null ? l.longValue() : 0L));
            }
        }
        Config config = AppConfig.config;
        // When config is null or the flag is off, the old leaderboard layout is used.
        if (config != null && config.isNewLeaderboardAvailable()) {
            this.this$0.updateNewLeaderboard(this.$leaderboardData);
        } else {
            this.this$0.updateOldLeaderboard(this.$leaderboardData);
        }
        return Unit.INSTANCE;
    }
}
