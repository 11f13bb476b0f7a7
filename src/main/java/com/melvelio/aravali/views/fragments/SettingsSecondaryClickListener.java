/*
 * Sends a click to one of four static SettingsFragment dialog handlers. Each handler receives the
 * fragment, the stored DialogBottomSheet and the clicked view. The action code chosen at
 * construction decides which handler runs.
 */
package com.melvelio.aravali.views.fragments;

import android.view.View;

import dialogs.DialogBottomSheet;

public final class SettingsSecondaryClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsFragment fragment;
    public final DialogBottomSheet item;

    /**
     * The argument order here is fragment, sheet, then action code, which differs from the
     * code-first order of SettingsClickListener.
     */
    public SettingsSecondaryClickListener(SettingsFragment settingsFragment, DialogBottomSheet dialogBottomSheet, int i) {
        this.action = i;
        this.fragment = settingsFragment;
        this.item = dialogBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        // Codes 0, 1 and 2 select onDialogConfirm, onDialogCancel and onDialogClose. Any other
        // value reaches onDialogDismiss.
        if (i == 0) {
            SettingsFragment.onDialogConfirm(this.fragment, this.item, view);
        } else if (i == 1) {
            SettingsFragment.onDialogCancel(this.fragment, this.item, view);
        } else if (i == 2) {
            SettingsFragment.onDialogClose(this.fragment, this.item, view);
        } else {
            SettingsFragment.onDialogDismiss(this.fragment, this.item, view);
        }
    }
}
