/*
 * Dispatches a click to one of four static QuickActionFragment handlers. The handler is picked by
 * an action code fixed at construction, and it receives the owning fragment and the view.
 */
package com.melvelio.aravali.views.fragments;

import android.view.View;

public final class QuickActionClickListener implements View.OnClickListener {
    public final int action;
    public final QuickActionFragment owner;

    public QuickActionClickListener(QuickActionFragment quickActionFragment, int i) {
        this.action = i;
        this.owner = quickActionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        // Code 0 maps to onCloseClick, 1 to onConfirmClick and 2 to onCancelClick. Any other code
        // reaches onOutsideClick.
        if (i == 0) {
            QuickActionFragment.onCloseClick(this.owner, view);
        } else if (i == 1) {
            QuickActionFragment.onConfirmClick(this.owner, view);
        } else if (i == 2) {
            QuickActionFragment.onCancelClick(this.owner, view);
        } else {
            QuickActionFragment.onOutsideClick(this.owner, view);
        }
    }
}
