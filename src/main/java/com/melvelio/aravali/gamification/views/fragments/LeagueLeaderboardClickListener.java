/*
 * Routes a click to one of two static handlers on the leaderboard fragment, chosen by the integer
 * action fixed at construction and passing along the clicked view.
 */
package com.melvelio.aravali.gamification.views.fragments;

import android.view.View;

public final class LeagueLeaderboardClickListener implements View.OnClickListener {
    public final int action;
    public final LeagueLeaderboardFragment fragment;

    public LeagueLeaderboardClickListener(LeagueLeaderboardFragment leagueLeaderboardFragment, int action) {
        this.action = action;
        this.fragment = leagueLeaderboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only action 0 goes to the back handler; every other value, not just 1, falls through to
        // the retry handler.
        switch (this.action) {
            case 0:
                LeagueLeaderboardFragment.onBackClick(this.fragment, view);
                return;
            default:
                LeagueLeaderboardFragment.onRetryClick(this.fragment, view);
                return;
        }
    }
}
