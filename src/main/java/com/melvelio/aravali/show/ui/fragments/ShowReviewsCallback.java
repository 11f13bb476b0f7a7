/*
 * Each invocation forwards to one of two static ShowReviewsFragment methods, applied to the stored
 * fragment, and returns that method's result.
 */
package com.melvelio.aravali.show.ui.fragments;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of two fragment actions, chosen by the index given at construction.
 */
public final class ShowReviewsCallback implements Function0 {
    public final int caseIndex;
    public final ShowReviewsFragment fragment;

    public ShowReviewsCallback(ShowReviewsFragment showReviewsFragment, int index) {
        this.caseIndex = index;
        this.fragment = showReviewsFragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 selects onViewCreatedAction; every other value, including negatives, goes to
        // observeEventAction.
        switch (this.caseIndex) {
            case 0:
                return ShowReviewsFragment.onViewCreatedAction(this.fragment);
            default:
                return ShowReviewsFragment.observeEventAction(this.fragment);
        }
    }
}
