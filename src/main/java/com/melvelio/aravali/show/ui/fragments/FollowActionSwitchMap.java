/*
 * Fills a table, indexed by EventType ordinal, at class load. The two follow events and the login
 * event get case numbers 1 to 3; every other type maps to 0.
 */
package com.melvelio.aravali.show.ui.fragments;

import app.player.settings.CommentAction;

/**
 * Maps follow and login event types to the case indices of a switch over them.
 */
public abstract class FollowActionSwitchMap {
    public static final int[] $SwitchMap$ni$h_2;

    static {
        int[] is = new int[CommentAction.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError, which skips only its own
            // entry.
            is[CommentAction.ADD_TO_FOLLOWING_FROM_LIBRARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CommentAction.REMOVE_FROM_FOLLOWING_FROM_LIBRARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CommentAction.POST_LOGIN_EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ni$h_2 = is;
    }

    public FollowActionSwitchMap() {
    }
}
