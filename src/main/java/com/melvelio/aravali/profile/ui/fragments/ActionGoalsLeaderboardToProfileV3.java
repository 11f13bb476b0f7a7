/*
 * Navigation action that carries a user id. It matches the V2 action except that getActionId() returns a
 * different fixed id. Equality and hashing depend only on userId.
 */
package com.melvelio.aravali.profile.ui.fragments;

import android.os.Bundle;

public final class ActionGoalsLeaderboardToProfileV3 implements androidx.navigation.NavDirections {
    public final int userId;

    public ActionGoalsLeaderboardToProfileV3(int i) {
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
        // A fixed id, one greater than the id returned by the V2 action.
        return 2131361889;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two actions are equal only if they have the same class and the same userId.
        if (obj == null || getClass() != obj.getClass() || this.userId != ((ActionGoalsLeaderboardToProfileV3) obj).userId) {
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
        return "ActionGoalsLeaderboardFragmentToProfileV3(userId=" + this.userId + ")";
    }
}
