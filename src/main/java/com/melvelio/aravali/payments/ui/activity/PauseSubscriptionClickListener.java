/*
 * Lets one listener class serve three click targets of PauseSubscriptionActivity. Each instance
 * keeps the activity and an action code, then forwards the clicked view to the matching static
 * handler.
 */
package com.melvelio.aravali.payments.ui.activity;

import android.view.View;

// Routes clicks to one of the activity's handlers, chosen by action
public final class PauseSubscriptionClickListener implements View.OnClickListener {

    public final int action;
    public final PauseSubscriptionActivity activity;

    public PauseSubscriptionClickListener(PauseSubscriptionActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 are matched exactly; every other value, negatives included, falls to
        // onThirdClick, so action 5 calls onThirdClick.
        switch (this.action) {
            case 0:
                PauseSubscriptionActivity.onFirstClick(this.activity, view);
                return;
            case 1:
                PauseSubscriptionActivity.onSecondClick(this.activity, view);
                return;
            default:
                PauseSubscriptionActivity.onThirdClick(this.activity, view);
                return;
        }
    }
}
