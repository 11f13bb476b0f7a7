/*
 * Immutable value that holds one user id. Each call to getArguments() returns a new Bundle with the id under
 * "user_id". getActionId() always returns one fixed integer.
 */
package com.melvelio.aravali.views.fragments;

import android.os.Bundle;

public final class ActionUserListToProfileV3 implements androidx.navigation.NavDirections {
    public final int userId;

    public ActionUserListToProfileV3(int i) {
        this.userId = i;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", this.userId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // This fixed integer is the only behavioural difference from ActionUserListToProfileV2.
        return 2131361982;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionUserListToProfileV3)) {
            return false;
        }
        return this.userId == ((ActionUserListToProfileV3) obj).userId;
    }

    @Override
    public final int hashCode() {
        // Returning the id as the hash matches equals. For example, two instances with userId 7
        // compare equal and hash to 7.
        return this.userId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionUserListFragmentToProfileV3(userId=");
        return sb.append(this.userId).append(")").toString();
    }
}
