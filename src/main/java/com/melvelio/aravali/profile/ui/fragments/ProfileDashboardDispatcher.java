/*
 * Wraps one of four ProfileDashboardFragment view-click handlers as a one-argument function,
 * chosen by the int passed at construction. invoke casts its argument to View and returns the
 * handler's result.
 */
package com.melvelio.aravali.profile.ui.fragments;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ProfileDashboardDispatcher implements Function1 {
    public final int $switch_field;
    public final ProfileDashboardFragment f$0;

    public ProfileDashboardDispatcher(ProfileDashboardFragment profileDashboardFragment, int i) {
        this.$switch_field = i;
        this.f$0 = profileDashboardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0, 1 and 2 select the first, second and third handlers. Any other value, not just 3,
        // selects the fourth.
        int i = this.$switch_field;
        ProfileDashboardFragment profileDashboardFragment = this.f$0;
        switch (i) {
            case 0:
                return ProfileDashboardFragment.handleFirstViewClick(profileDashboardFragment, (View) obj);
            case 1:
                return ProfileDashboardFragment.handleSecondViewClick(profileDashboardFragment, (View) obj);
            case 2:
                return ProfileDashboardFragment.handleThirdViewClick(profileDashboardFragment, (View) obj);
            default:
                return ProfileDashboardFragment.handleFourthViewClick(profileDashboardFragment, (View) obj);
        }
    }
}
