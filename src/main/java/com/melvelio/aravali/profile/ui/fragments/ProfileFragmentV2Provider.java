/*
 * Lazy provider that ProfileFragmentV2 uses for its two view-model factories. The action code
 * fixes which factory invoke returns.
 */
package com.melvelio.aravali.profile.ui.fragments;

import kotlin.jvm.functions.Function0;

// Returns the value produced by the fragment function selected by {@code action}.
public final class ProfileFragmentV2Provider implements Function0 {
    public final int action;
    public final ProfileFragmentV2 fragment;

    public ProfileFragmentV2Provider(ProfileFragmentV2 profileFragmentV2, int action) {
        this.action = action;
        this.fragment = profileFragmentV2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return ProfileFragmentV2.provideViewModelFactory(this.fragment);
            // Every action except 0 yields the login view-model factory.
            default:
                return ProfileFragmentV2.provideLoginViewModelFactory(this.fragment);
        }
    }
}
