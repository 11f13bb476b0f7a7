/*
 * Lazy provider for ProfileFragmentV3's four view-model factories: main, login, activity and
 * leaderboard, chosen by the action code.
 */
package com.melvelio.aravali.profile.ui.fragments;

import kotlin.jvm.functions.Function0;

// Returns the value produced by the fragment function selected by {@code action}.
public final class ProfileFragmentV3Provider implements Function0 {
    public final int action;
    public final ProfileFragmentV3 fragment;

    /**
     * The constructor takes the action first and the fragment second, the reverse of the V2
     * provider.
     */
    public ProfileFragmentV3Provider(int action, ProfileFragmentV3 profileFragmentV3) {
        this.action = action;
        this.fragment = profileFragmentV3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return ProfileFragmentV3.provideViewModelFactory(this.fragment);
            case 1:
                return ProfileFragmentV3.provideLoginViewModelFactory(this.fragment);
            case 2:
                return ProfileFragmentV3.provideActivityViewModelFactory(this.fragment);
            // Any code from 3 up, and any negative code, returns the leaderboard factory.
            default:
                return ProfileFragmentV3.provideLeaderboardViewModelFactory(this.fragment);
        }
    }
}
