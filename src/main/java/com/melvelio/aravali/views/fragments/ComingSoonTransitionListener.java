/*
 * Implements FragmentOnAttachListener by forwarding each onAttachFragment(manager, fragment) call unchanged to
 * ComingSoonFragment.onChildAttached.
 */
package com.melvelio.aravali.views.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

public final class ComingSoonTransitionListener implements FragmentOnAttachListener {
    @Override
    public final void onAttachFragment(FragmentManager manager, Fragment fragment) {
        ComingSoonFragment.onChildAttached(manager, fragment);
    }
}
