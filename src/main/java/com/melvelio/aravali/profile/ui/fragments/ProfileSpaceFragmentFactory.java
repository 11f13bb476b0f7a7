/*
 * Creates a ProfileSpaceFragment whose argument Bundle holds the user id and the incognito flag.
 */
package com.melvelio.aravali.profile.ui.fragments;

import android.os.Bundle;

public final class ProfileSpaceFragmentFactory {
    public static ProfileSpaceFragment newInstance(boolean z, Integer num) {
        ProfileSpaceFragment fragment = new ProfileSpaceFragment();
        Bundle bundle = new Bundle();
        // putInt takes an int, so num is unboxed and must not be null, or a NullPointerException
        // is thrown.
        bundle.putInt("user_id", num);
        bundle.putBoolean("incognito_mode", z);
        fragment.setArguments(bundle);
        return fragment;
    }
}
