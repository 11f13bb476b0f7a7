/*
 * Immutable value that holds one user id. getArguments() puts the id into a new Bundle under the "user_id"
 * key, so every call returns a fresh Bundle. getActionId() always returns the same fixed integer.
 */
package com.melvelio.aravali.views.fragments;

import android.os.Bundle;

public final class ActionUserListToProfileV2 implements androidx.navigation.NavDirections {
    public final int userId;

    public ActionUserListToProfileV2(int i) {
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
        // This constant is the only behavioural difference from ActionUserListToProfileV3.
        return 2131361981;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionUserListToProfileV2)) {
            return false;
        }
        return this.userId == ((ActionUserListToProfileV2) obj).userId;
    }

    @Override
    public final int hashCode() {
        // The hash is the id itself, which keeps it consistent with equals. For example, two
        // instances with userId 42 are equal and both hash to 42.
        return this.userId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionUserListFragmentToProfileV2(userId=");
        return sb.append(this.userId).append(")").toString();
    }
}
