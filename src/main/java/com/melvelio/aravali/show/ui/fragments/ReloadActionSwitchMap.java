/*
 * Builds a table once, at class load, indexed by EventType ordinal. Six event types get case
 * numbers 1 to 6, and every other type keeps 0.
 */
package com.melvelio.aravali.show.ui.fragments;

import app.player.settings.CommentAction;

/**
 * Maps event types to the case indices of a switch over them.
 */
public abstract class ReloadActionSwitchMap {
    public static final int[] $SwitchMap$ni$h_2;

    static {
        // Sized from values(), so every ordinal is a valid index.
        int[] is = new int[CommentAction.values().length];
        try {
            // Each entry has its own try, so a missing constant throws NoSuchFieldError that skips
            // only that entry.
            is[CommentAction.RELOAD_UPVOTE_REPLIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CommentAction.RELOAD_RATING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CommentAction.RELOAD_REVIEWS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CommentAction.ADD_TO_FOLLOWING_FROM_LIBRARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CommentAction.REMOVE_FROM_FOLLOWING_FROM_LIBRARY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[CommentAction.POST_LOGIN_EVENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry has been written.
        $SwitchMap$ni$h_2 = is;
    }

    public ReloadActionSwitchMap() {
    }
}
