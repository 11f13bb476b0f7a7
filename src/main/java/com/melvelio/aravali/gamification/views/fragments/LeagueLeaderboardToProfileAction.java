/*
 * Navigation direction from the leaderboard screen to the profile screen that carries a single
 * user id. getArguments packs the id under the "user_id" key of a new Bundle on each call, and
 * getActionId names the navigation action resource. Equality and hashing depend on the id alone.
 */
package com.melvelio.aravali.gamification.views.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvelio.aravali.R;

public final class LeagueLeaderboardToProfileAction implements NavDirections {
    public final int userId;

    public LeagueLeaderboardToProfileAction(int userId) {
        this.userId = userId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", this.userId);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_leagueLeaderboardFragment_to_profileV3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeagueLeaderboardToProfileAction)) {
            return false;
        }
        LeagueLeaderboardToProfileAction leagueLeaderboardToProfileAction = (LeagueLeaderboardToProfileAction) obj;
        return this.userId == leagueLeaderboardToProfileAction.userId;
    }

    @Override
    public final int hashCode() {
        // Returning the id itself keeps hashCode consistent with equals, which compares only
        // userId; e.g. two actions for user 42 are equal and both hash to 42.
        return this.userId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionLeagueLeaderboardFragmentToProfileV3(userId=");
        return builder.append(this.userId).append(")").toString();
    }
}
