/*
 * Navigation action that carries a user id. getArguments() builds the argument Bundle and getActionId() returns a fixed
 * action id. Equality and hashing depend only on userId.
 */
package com.melvelio.aravali.profile.ui.fragments;

import android.os.Bundle;

public final class ActionGoalsLeaderboardToProfileV2 implements androidx.navigation.NavDirections {
    public final int userId;

    public ActionGoalsLeaderboardToProfileV2(int i) {
        this.userId = i;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The id is stored under the key "user_id".
        bundle.putInt("user_id", this.userId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // A fixed id, one less than the id returned by the V3 action.
        return 2131361888;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two actions are equal only if they have the same class and the same userId.
        if (obj == null || getClass() != obj.getClass() || this.userId != ((ActionGoalsLeaderboardToProfileV2) obj).userId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the id itself as the hash, which agrees with equals.
        return this.userId;
    }

    @Override
    public final String toString() {
        return "ActionGoalsLeaderboardFragmentToProfileV2(userId=" + this.userId + ")";
    }
}
