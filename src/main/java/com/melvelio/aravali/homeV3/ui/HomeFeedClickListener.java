/*
 * Dispatches clicks from the home feed's header controls to static handlers on the fragment,
 * chosen by the action number fixed at construction. Actions 0 to 5 each map to one handler, and
 * any other value dismisses the shop tooltip instead. The fragment reference is shared by every
 * branch.
 */
package com.melvelio.aravali.homeV3.ui;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import databinding.HomeFeedBinding;

import appdata.AppDataManager;
import prefs.PreferenceWriter;

public final class HomeFeedClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFeedFragment fragment;

    public HomeFeedClickListener(HomeFeedFragment homeFeedFragment, int action) {
        this.action = action;
        this.fragment = homeFeedFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Group group;
        HomeFeedFragment homeFeedFragment = this.fragment;
        switch (this.action) {
            case 0:
                HomeFeedFragment.onProfileClick(homeFeedFragment, view);
                return;
            case 1:
                HomeFeedFragment.onSearchClick(homeFeedFragment, view);
                return;
            case 2:
                HomeFeedFragment.onCoinShopClick(homeFeedFragment, view);
                return;
            case 3:
                HomeFeedFragment.onNotificationClick(homeFeedFragment, view);
                return;
            case 4:
                HomeFeedFragment.onStreakClick(homeFeedFragment, view);
                return;
            case 5:
                HomeFeedFragment.onLeaderboardClick(homeFeedFragment, view);
                return;
            // Hides the tooltip group (8 is View.GONE) when the binding and group exist, then
            // stores true under "show_shop_tooltip"; the flag is written even when the binding is
            // null.
            default:
                HomeFeedBinding binding = homeFeedFragment.getBinding();
                if (binding != null && (group = binding.shopTooltipGroup) != null) {
                    group.setVisibility(8);
                }
                AppDataManager manager = AppDataManager.INSTANCE;
                // Dereferences the companion before the static preference write.
                AppDataManager.companion.getClass();
                PreferenceWriter.putBoolean("show_shop_tooltip", true);
                return;
        }
    }
}
