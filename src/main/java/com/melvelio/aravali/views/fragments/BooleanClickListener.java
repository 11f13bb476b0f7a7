/*
 * Forwards a click to the static onToggleClick of one of three fragment types. It passes flagA,
 * the fragment, flagB and the view in that order.
 */
package com.melvelio.aravali.views.fragments;

import android.view.View;

public final class BooleanClickListener implements View.OnClickListener {
    public final int mode;
    public final boolean flagA;
    public final BaseFragment2 target;
    public final boolean flagB;

    /**
     * The target is stored as BaseFragment2 and is cast only when the view is clicked. Mode 0
     * needs a QuickActionFragment, mode 1 an OptionsFragment and any other mode an
     * ActionsFragment. A mismatch throws ClassCastException at click time.
     */
    public BooleanClickListener(boolean z, BaseFragment2 features, boolean z2, int i) {
        this.mode = i;
        this.flagA = z;
        this.target = features;
        this.flagB = z2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            boolean z = this.flagB;
            QuickActionFragment.onToggleClick(this.flagA, (QuickActionFragment) this.target, z, view);
        } else if (i == 1) {
            boolean z2 = this.flagB;
            OptionsFragment.onToggleClick(this.flagA, (OptionsFragment) this.target, z2, view);
        } else {
            boolean z3 = this.flagB;
            ActionsFragment.onToggleClick(this.flagA, (ActionsFragment) this.target, z3, view);
        }
    }
}
