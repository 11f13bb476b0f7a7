/*
 * Lazily supplies one of six view-model factories from the home feed fragment, chosen by the mode
 * fixed at construction. Each invoke calls the fragment's static factory method anew instead of
 * caching the result.
 */
package com.melvelio.aravali.homeV3.ui;

import kotlin.jvm.functions.Function0;

public final class HomeFeedValueProvider implements Function0 {
    public final int mode;
    public final HomeFeedFragment fragment;

    public HomeFeedValueProvider(HomeFeedFragment homeFeedFragment, int mode) {
        this.mode = mode;
        this.fragment = homeFeedFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return HomeFeedFragment.homeViewModelFactory(this.fragment);
            case 1:
                return HomeFeedFragment.gamificationViewModelFactory(this.fragment);
            case 2:
                return HomeFeedFragment.playerViewModelFactory(this.fragment);
            case 3:
                return HomeFeedFragment.libraryViewModelFactory(this.fragment);
            case 4:
                return HomeFeedFragment.profileViewModelFactory(this.fragment);
            // Any mode outside 0 to 4, not only 5, yields the schedule factory.
            default:
                return HomeFeedFragment.scheduleViewModelFactory(this.fragment);
        }
    }
}
