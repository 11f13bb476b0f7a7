/*
 * Wraps one of two ProfileSpaceFragment factory methods as a no-argument function, chosen by the
 * int passed at construction. Each call to invoke calls that method again and returns its result.
 */
package com.melvelio.aravali.profile.ui.fragments;

import kotlin.jvm.functions.Function0;

public final class ProfileSpaceSupplier implements Function0 {
    public final int $switch_field;
    public final ProfileSpaceFragment f$0;

    public ProfileSpaceSupplier(ProfileSpaceFragment profileSpaceFragment, int i) {
        this.$switch_field = i;
        this.f$0 = profileSpaceFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.$switch_field;
        ProfileSpaceFragment profileSpaceFragment = this.f$0;
        // 0 selects createFirstLazyValue and any other value selects createSecondLazyValue.
        switch (i) {
            case 0:
                return ProfileSpaceFragment.createFirstLazyValue(profileSpaceFragment);
            default:
                return ProfileSpaceFragment.createSecondLazyValue(profileSpaceFragment);
        }
    }
}
