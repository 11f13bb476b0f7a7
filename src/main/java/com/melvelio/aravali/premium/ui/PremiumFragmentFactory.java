/*
 * Builds a PremiumFragmentV2 with its page URL and subscription data stored in the arguments
 * bundle, so the values are restored when the fragment is recreated.
 */
package com.melvelio.aravali.premium.ui;

import android.os.Bundle;

import com.melvelio.aravali.payments.data.SubscriptionMeta;

public final class PremiumFragmentFactory {
    public static PremiumFragmentV2 newInstance(String url, SubscriptionMeta subscriptionMeta) {
        PremiumFragmentV2 premiumFragmentV2 = new PremiumFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("subscription_meta", subscriptionMeta);
        bundle.putString("premium_url", url);
        premiumFragmentV2.setArguments(bundle);
        return premiumFragmentV2;
    }
}
