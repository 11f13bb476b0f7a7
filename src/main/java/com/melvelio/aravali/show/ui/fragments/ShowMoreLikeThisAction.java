/*
 * Zero-argument callback. For mode 0 it returns ShowMoreLikeThisFragment.provideViewModel for the
 * fragment, and for any other mode it returns provideFactory.
 */
package com.melvelio.aravali.show.ui.fragments;

import kotlin.jvm.functions.Function0;

public final class ShowMoreLikeThisAction implements Function0 {
    public final int mode;
    public final ShowMoreLikeThisFragment fragment;

    public ShowMoreLikeThisAction(ShowMoreLikeThisFragment showMoreLikeThisFragment, int mode) {
        this.mode = mode;
        this.fragment = showMoreLikeThisFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ShowMoreLikeThisFragment.provideViewModel(this.fragment);
            default:
                return ShowMoreLikeThisFragment.provideFactory(this.fragment);
        }
    }
}
