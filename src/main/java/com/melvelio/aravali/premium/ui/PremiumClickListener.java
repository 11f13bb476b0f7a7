/*
 * One listener class serves three PremiumFragment controls. The int chosen at construction fixes
 * which static handler receives the fragment and the clicked view.
 */
package com.melvelio.aravali.premium.ui;

import android.view.View;

// Dispatches a click to the fragment handler selected by {@code action}.
public final class PremiumClickListener implements View.OnClickListener {
    public final int action;
    public final PremiumFragment fragment;

    public PremiumClickListener(PremiumFragment premiumFragment, int action) {
        this.action = action;
        this.fragment = premiumFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PremiumFragment.onCloseClicked(this.fragment, view);
                break;
            case 1:
                PremiumFragment.onRetryClicked(this.fragment, view);
                break;
            // Any action other than 0 or 1, such as 2 or -1, falls through to the continue
            // handler.
            default:
                PremiumFragment.onContinueClicked(this.fragment, view);
                break;
        }
    }
}
