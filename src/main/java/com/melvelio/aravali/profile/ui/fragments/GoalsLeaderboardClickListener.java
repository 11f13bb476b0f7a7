/*
 * One click listener class covers the share, rules, reward and back controls of the goals
 * leaderboard. Each instance keeps the leaderboard response it was made with and passes it, with
 * the clicked view, to the handler chosen by action.
 */
package com.melvelio.aravali.profile.ui.fragments;

import android.view.View;

import com.melvelio.aravali.challenges.data.ChallengeLeaderboardResponse;

// Dispatches a click to the fragment handler selected by {@code action}.
public final class GoalsLeaderboardClickListener implements View.OnClickListener {
    public final int action;
    public final GoalsLeaderboardFragment fragment;
    /**
     * Captured when the listener is created, so a click uses this response even if newer data has
     * loaded since.
     */
    public final ChallengeLeaderboardResponse response;

    public GoalsLeaderboardClickListener(GoalsLeaderboardFragment goalsLeaderboardFragment, ChallengeLeaderboardResponse challengeLeaderboardResponse, int action) {
        this.action = action;
        this.fragment = goalsLeaderboardFragment;
        this.response = challengeLeaderboardResponse;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                GoalsLeaderboardFragment.onShareClicked(this.fragment, this.response, view);
                break;
            case 1:
                GoalsLeaderboardFragment.onRulesClicked(this.fragment, this.response, view);
                break;
            case 2:
                GoalsLeaderboardFragment.onRewardClicked(this.fragment, this.response, view);
                break;
            // Codes 3 and above, and any negative code, fall through to the back handler.
            default:
                GoalsLeaderboardFragment.onBackClicked(this.fragment, this.response, view);
                break;
        }
    }
}
