/*
 * Click listener that sends a click on a ProfileFragmentV2 view to one of seven static handlers,
 * chosen by the int passed at construction. The clicked view is passed along unchanged.
 */
package com.melvelio.aravali.profile.ui.fragments;

import android.view.View;

public final class ProfileFragmentClickDispatcher implements View.OnClickListener {
    public final int $switch_field;
    public final ProfileFragmentV2 f$0;

    public ProfileFragmentClickDispatcher(ProfileFragmentV2 profileFragmentV2, int i) {
        this.$switch_field = i;
        this.f$0 = profileFragmentV2;
    }

    @Override
    public final void onClick(View view) {
        // 0 to 5 select the first to sixth handlers. Any other value, such as 6 or a negative
        // number, selects the seventh.
        int i = this.$switch_field;
        ProfileFragmentV2 profileFragmentV2 = this.f$0;
        switch (i) {
            case 0:
                ProfileFragmentV2.handleFirstViewClick(profileFragmentV2, view);
                return;
            case 1:
                ProfileFragmentV2.handleSecondViewClick(profileFragmentV2, view);
                return;
            case 2:
                ProfileFragmentV2.handleThirdViewClick(profileFragmentV2, view);
                return;
            case 3:
                ProfileFragmentV2.handleFourthViewClick(profileFragmentV2, view);
                return;
            case 4:
                ProfileFragmentV2.handleFifthViewClick(profileFragmentV2, view);
                return;
            case 5:
                ProfileFragmentV2.handleSixthViewClick(profileFragmentV2, view);
                return;
            default:
                ProfileFragmentV2.handleSeventhViewClick(profileFragmentV2, view);
                return;
        }
    }
}
