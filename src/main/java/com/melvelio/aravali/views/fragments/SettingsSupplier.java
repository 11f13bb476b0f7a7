/*
 * No-argument function that produces an object for SettingsFragment on each invoke. Action 0
 * returns the result of createViewModel, and any other action returns the result of
 * createFreshChat.
 */
package com.melvelio.aravali.views.fragments;

import kotlin.jvm.functions.Function0;

public final class SettingsSupplier implements Function0 {
    public final int action;
    public final SettingsFragment fragment;

    public SettingsSupplier(SettingsFragment settingsFragment, int i) {
        this.action = i;
        this.fragment = settingsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.action;
        if (i == 0) {
            return SettingsFragment.createViewModel(this.fragment);
        }
        return SettingsFragment.createFreshChat(this.fragment);
    }
}
