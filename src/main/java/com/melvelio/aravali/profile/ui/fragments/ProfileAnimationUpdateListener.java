/*
 * Receives frames from the rank and points ValueAnimators and hands each one to the matching
 * ProfileFragmentV3 method, so one class serves both animations.
 */
package com.melvelio.aravali.profile.ui.fragments;

import android.animation.ValueAnimator;

// Forwards animation updates to the fragment handler selected by {@code action}.
public final class ProfileAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int action;
    public final ProfileFragmentV3 fragment;

    public ProfileAnimationUpdateListener(int action, ProfileFragmentV3 profileFragmentV3) {
        this.action = action;
        this.fragment = profileFragmentV3;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.action) {
            case 0:
                ProfileFragmentV3.onRankAnimationUpdate(this.fragment, valueAnimator);
                break;
            // Any action except 0 updates points.
            default:
                ProfileFragmentV3.onPointsAnimationUpdate(this.fragment, valueAnimator);
                break;
        }
    }
}
