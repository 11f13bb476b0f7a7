/*
 * Lazy provider for GoalsLeaderboardFragment's view-model factory and its login view-model
 * factory, chosen by the action code.
 */
package com.melvelio.aravali.profile.ui.fragments;

import kotlin.jvm.functions.Function0;

// Returns the value produced by the fragment function selected by {@code action}.
public final class GoalsLeaderboardProvider implements Function0 {
    public final int action;
    public final GoalsLeaderboardFragment fragment;

    public GoalsLeaderboardProvider(GoalsLeaderboardFragment goalsLeaderboardFragment, int action) {
        this.action = action;
        this.fragment = goalsLeaderboardFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return GoalsLeaderboardFragment.provideViewModelFactory(this.fragment);
            // Every action except 0 returns the login factory.
            default:
                return GoalsLeaderboardFragment.provideLoginViewModelFactory(this.fragment);
        }
    }
}
