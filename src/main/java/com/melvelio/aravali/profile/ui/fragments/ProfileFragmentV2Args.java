/*
 * Navigation arguments for ProfileFragmentV2 that carry a single user id. They are read from a
 * Bundle and compared by value.
 */
package com.melvelio.aravali.profile.ui.fragments;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ProfileFragmentV2Args implements NavArgs {
    public final int userId;

    public ProfileFragmentV2Args(int userId) {
        this.userId = userId;
    }

    public static final ProfileFragmentV2Args fromBundle(Bundle bundle) {
        // When the bundle has no "user_id", the id falls back to 0, giving
        // ProfileFragmentV2Args(userId=0).
        int userId = bundle.containsKey("user_id") ? bundle.getInt("user_id") : 0;
        return new ProfileFragmentV2Args(userId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileFragmentV2Args)) {
            return false;
        }
        // Equality and hashCode depend only on userId, so two instances built with id 42 are equal
        // and hash alike.
        return this.userId == ((ProfileFragmentV2Args) obj).userId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.userId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfileFragmentV2Args(userId=");
        return sb.append(this.userId).append(")").toString();
    }
}
