/*
 * One listener class serves both the follow button and the user row of ProfileFragmentV2. Each
 * instance holds the user it was created for and passes that user, with the clicked view, to the
 * handler picked by action.
 */
package com.melvelio.aravali.profile.ui.fragments;

import android.view.View;

import com.melvelio.aravali.model.User;

// Dispatches a click on a user to the fragment handler selected by {@code action}.
public final class ProfileUserClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileFragmentV2 fragment;
    public final User user;

    public ProfileUserClickListener(ProfileFragmentV2 profileFragmentV2, User user, int action) {
        this.action = action;
        this.fragment = profileFragmentV2;
        this.user = user;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ProfileFragmentV2.onFollowClicked(this.fragment, this.user, view);
                break;
            // Any action other than 0 goes to the user handler, including negative codes.
            default:
                ProfileFragmentV2.onUserClicked(this.fragment, this.user, view);
                break;
        }
    }
}
