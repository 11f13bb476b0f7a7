/*
 * A single Function1 class stands in for seven ProfileFragmentV3 callbacks. The action fixes both
 * the handler and the type the argument must have. Code 2 expects an EventPayload and every other
 * code expects a View. invoke returns whatever the chosen handler returns.
 */
package com.melvelio.aravali.profile.ui.fragments;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.events2.EventPayload;

// Passes the argument to the fragment handler selected by {@code action}.
public final class ProfileFragmentV3Handler implements Function1 {
    public final int action;
    public final ProfileFragmentV3 fragment;

    public ProfileFragmentV3Handler(int action, ProfileFragmentV3 profileFragmentV3) {
        this.action = action;
        this.fragment = profileFragmentV3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return ProfileFragmentV3.onBackClicked(this.fragment, (View) obj);
            case 1:
                return ProfileFragmentV3.onShareClicked(this.fragment, (View) obj);
            case 2:
                // Only this case casts to EventPayload. Passing a View here, or an EventPayload to
                // any other case, throws ClassCastException.
                return ProfileFragmentV3.onEventReceived(this.fragment, (EventPayload) obj);
            case 3:
                return ProfileFragmentV3.onSettingsClicked(this.fragment, (View) obj);
            case 4:
                return ProfileFragmentV3.onFollowersClicked(this.fragment, (View) obj);
            case 5:
                return ProfileFragmentV3.onFollowingClicked(this.fragment, (View) obj);
            // Codes 6 and above, and negative codes, all go to the edit-profile handler.
            default:
                return ProfileFragmentV3.onEditProfileClicked(this.fragment, (View) obj);
        }
    }
}
