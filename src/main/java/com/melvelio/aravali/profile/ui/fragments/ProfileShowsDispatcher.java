/*
 * Wraps one of three ProfileShowsFragment handlers as a one-argument function, chosen by the int
 * passed at construction. invoke casts its argument to the type that handler takes and returns the
 * handler's result.
 */
package com.melvelio.aravali.profile.ui.fragments;

import com.melvelio.aravali.model.HomeDataItem;
import com.melvelio.aravali.model.Show;
import com.melvelio.aravali.model.StatItem;

import kotlin.jvm.functions.Function1;

public final class ProfileShowsDispatcher implements Function1 {
    public final int $switch_field;
    public final ProfileShowsFragment f$0;

    public ProfileShowsDispatcher(ProfileShowsFragment profileShowsFragment, int i) {
        this.$switch_field = i;
        this.f$0 = profileShowsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 passes a StatItem, 1 passes a Show, and any other value passes a HomeDataItem; an
        // argument of the wrong type throws ClassCastException.
        int i = this.$switch_field;
        ProfileShowsFragment profileShowsFragment = this.f$0;
        switch (i) {
            case 0:
                return ProfileShowsFragment.handleStatItem(profileShowsFragment, (StatItem) obj);
            case 1:
                return ProfileShowsFragment.handleShow(profileShowsFragment, (Show) obj);
            default:
                return ProfileShowsFragment.handleHomeDataItem(profileShowsFragment, (HomeDataItem) obj);
        }
    }
}
