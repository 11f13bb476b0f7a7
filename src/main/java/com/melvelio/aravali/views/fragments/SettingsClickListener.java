/*
 * Routes a click to one of three static SettingsFragment handlers. The handler is chosen by the
 * action code fixed at construction, and it receives the fragment, its binding and the clicked
 * view.
 */
package com.melvelio.aravali.views.fragments;

import android.view.View;

import databinding.SettingsFragmentBinding;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsFragment fragment;
    public final SettingsFragmentBinding binding;

    public SettingsClickListener(int i, SettingsFragment settingsFragment, SettingsFragmentBinding settingsFragmentBinding) {
        this.action = i;
        this.fragment = settingsFragment;
        this.binding = settingsFragmentBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        // Code 0 goes to onHeaderClick and code 1 to onFooterClick. Every other value, including a
        // negative one, falls through to onMenuClick.
        if (i == 0) {
            SettingsFragment.onHeaderClick(this.fragment, this.binding, view);
        } else if (i == 1) {
            SettingsFragment.onFooterClick(this.fragment, this.binding, view);
        } else {
            SettingsFragment.onMenuClick(this.fragment, this.binding, view);
        }
    }
}
