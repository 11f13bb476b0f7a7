/*
 * Maps three EventType constants to the case numbers one to three so a switch can branch on them.
 * Unlisted ordinals keep 0, and a constant missing at run time leaves only its own slot empty.
 */
package com.melvelio.aravali.views.fragments;

import app.player.settings.CommentAction;

public abstract class FollowingActionSwitchMap {
    public static final int[] $SwitchMap$constants$EventType;

    static {
        int[] map = new int[CommentAction.values().length];
        try {
            map[CommentAction.RELOAD_REVIEWS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommentAction.ADD_TO_FOLLOWING_FROM_LIBRARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommentAction.REMOVE_FROM_FOLLOWING_FROM_LIBRARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$constants$EventType = map;
    }
}
