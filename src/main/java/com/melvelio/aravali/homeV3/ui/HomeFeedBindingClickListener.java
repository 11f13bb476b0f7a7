/*
 * Routes a click to one of two static gamification handlers on the home feed fragment, passing the
 * binding captured at construction.
 */
package com.melvelio.aravali.homeV3.ui;

import android.view.View;

import databinding.HomeFeedBinding;

public final class HomeFeedBindingClickListener implements View.OnClickListener {
    public final HomeFeedBinding binding;
    public final int mode;

    public HomeFeedBindingClickListener(HomeFeedBinding homeFeedBinding, int mode) {
        this.mode = mode;
        this.binding = homeFeedBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 goes to the layout-click handler; every other mode goes to the close handler.
        switch (this.mode) {
            case 0:
                HomeFeedFragment.onGamificationLayoutClick(this.binding, view);
                return;
            default:
                HomeFeedFragment.onGamificationCloseClick(this.binding, view);
                return;
        }
    }
}
