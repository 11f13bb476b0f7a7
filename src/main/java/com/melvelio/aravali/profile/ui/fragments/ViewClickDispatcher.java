/*
 * Click listener that sends a click on a GoalTimeBottomSheetFragment view either to the dismiss
 * handler or to the submit handler, depending on the int passed at construction.
 */
package com.melvelio.aravali.profile.ui.fragments;

import android.view.View;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int $switch_field;
    public final GoalTimeBottomSheetFragment f$0;

    public ViewClickDispatcher(GoalTimeBottomSheetFragment goalTimeBottomSheetFragment, int i) {
        this.$switch_field = i;
        this.f$0 = goalTimeBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects dismiss and any other value selects submit; the clicked view is passed along
        // in both cases.
        int i = this.$switch_field;
        GoalTimeBottomSheetFragment goalTimeBottomSheetFragment = this.f$0;
        switch (i) {
            case 0:
                GoalTimeBottomSheetFragment.onDismissClicked(goalTimeBottomSheetFragment, view);
                return;
            default:
                GoalTimeBottomSheetFragment.onSubmitClicked(goalTimeBottomSheetFragment, view);
                return;
        }
    }
}
