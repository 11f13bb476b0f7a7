/*
 * Click listener shared by the edit-profile and settings controls of ProfileFragmentV2. It keeps
 * the fragment's layout binding so the handler receives it along with the clicked view.
 */
package com.melvelio.aravali.profile.ui.fragments;

import android.view.View;

import databinding.FragmentProfileV2Binding;

// Dispatches a click to the fragment handler selected by {@code action}.
public final class ProfileItemClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileFragmentV2 fragment;
    public final FragmentProfileV2Binding item;

    public ProfileItemClickListener(ProfileFragmentV2 profileFragmentV2, FragmentProfileV2Binding binding, int action) {
        this.action = action;
        this.fragment = profileFragmentV2;
        this.item = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ProfileFragmentV2.onEditProfileClicked(this.fragment, this.item, view);
                break;
            // Every action except 0 goes to the settings handler.
            default:
                ProfileFragmentV2.onSettingsClicked(this.fragment, this.item, view);
                break;
        }
    }
}
