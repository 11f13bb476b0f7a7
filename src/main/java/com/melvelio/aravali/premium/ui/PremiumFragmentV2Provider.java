/*
 * Lazy provider that PremiumFragmentV2 uses for its two view-model factories. The action code
 * picks which factory invoke builds.
 */
package com.melvelio.aravali.premium.ui;

import kotlin.jvm.functions.Function0;

// Returns the value produced by the fragment function selected by {@code action}.
public final class PremiumFragmentV2Provider implements Function0 {
    public final int action;
    public final PremiumFragmentV2 fragment;

    public PremiumFragmentV2Provider(PremiumFragmentV2 premiumFragmentV2, int action) {
        this.action = action;
        this.fragment = premiumFragmentV2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return PremiumFragmentV2.provideViewModelFactory(this.fragment);
            // Every action except 0, not just 1, yields the login view-model factory.
            default:
                return PremiumFragmentV2.provideLoginViewModelFactory(this.fragment);
        }
    }
}
