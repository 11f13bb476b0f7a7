/*
 * Navigation arguments for ProfileFragmentV3 that hold one user id. They are built from a Bundle
 * and compared by value.
 */
package com.melvelio.aravali.profile.ui.fragments;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ProfileFragmentV3Args implements NavArgs {
    public final int userId;

    public ProfileFragmentV3Args(int userId) {
        this.userId = userId;
    }

    public static final ProfileFragmentV3Args fromBundle(Bundle bundle) {
        // The id is read from user_id only when the bundle holds that key. Otherwise it is 0, giving
        // ProfileFragmentV3Args(userId=0).
        int userId = bundle.containsKey("user_id") ? bundle.getInt("user_id") : 0;
        return new ProfileFragmentV3Args(userId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileFragmentV3Args)) {
            return false;
        }
        // Only userId counts for equality and the hash, so two instances for the same id behave as
        // the same key in sets and maps.
        return this.userId == ((ProfileFragmentV3Args) obj).userId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.userId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfileFragmentV3Args(userId=");
        return sb.append(this.userId).append(")").toString();
    }
}
