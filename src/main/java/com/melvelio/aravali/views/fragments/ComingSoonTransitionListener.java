/*
 * Implements n0_2 by forwarding each a(manager, fragment) call unchanged to
 * ComingSoonFragment.onChildAttached.
 */
package com.melvelio.aravali.views.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.n0_2;

public final class ComingSoonTransitionListener implements n0_2 {
    @Override
    public final void a(j0_2 manager, Fragment fragment) {
        ComingSoonFragment.onChildAttached(manager, fragment);
    }
}
