/*
 * Function1 used for the rank and points views of ProfileFragmentV3. It holds the layout binding
 * so the handler receives it along with the clicked view.
 */
package com.melvelio.aravali.profile.ui.fragments;

import android.view.View;

import databinding.FragmentProfileV3Binding;
import kotlin.jvm.functions.Function1;

// Passes the clicked view to the fragment handler selected by {@code action}.
public final class ProfileBindingActionHandler implements Function1 {
    public final int action;
    public final FragmentProfileV3Binding binding;
    public final ProfileFragmentV3 fragment;

    public ProfileBindingActionHandler(ProfileFragmentV3 profileFragmentV3, FragmentProfileV3Binding binding, int action) {
        this.action = action;
        this.fragment = profileFragmentV3;
        this.binding = binding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return ProfileFragmentV3.onRankClicked(this.fragment, this.binding, (View) obj);
            // Any action other than 0 goes to the points handler. The argument must be a View or
            // the cast fails.
            default:
                return ProfileFragmentV3.onPointsClicked(this.fragment, this.binding, (View) obj);
        }
    }
}
