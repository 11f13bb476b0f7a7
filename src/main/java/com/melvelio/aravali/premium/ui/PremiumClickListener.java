/*
 * One listener class serves three PremiumFragmentV2 controls. The int chosen at construction fixes
 * which static handler receives the fragment and the clicked view.
 */
package com.melvelio.aravali.premium.ui;

import android.view.View;

// Dispatches a click to the fragment handler selected by {@code action}.
public final class PremiumClickListener implements View.OnClickListener {
    public final int action;
    public final PremiumFragmentV2 fragment;

    public PremiumClickListener(PremiumFragmentV2 premiumFragment, int action) {
        this.action = action;
        this.fragment = premiumFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PremiumFragmentV2.onCloseClicked(this.fragment, view);
                break;
            case 1:
                PremiumFragmentV2.onRetryClicked(this.fragment, view);
                break;
            // Any action other than 0 or 1, such as 2 or -1, falls through to the continue
            // handler.
            default:
                PremiumFragmentV2.onContinueClicked(this.fragment, view);
                break;
        }
    }
}
