/*
 * Maps CommentAction ordinals to case numbers 1 to 6 for ProfileFragmentV3's event switch, including the
 * event that animates rank and points. Events not listed keep 0.
 */
package com.melvelio.aravali.profile.ui.fragments;

import app.player.settings.CommentAction;

public abstract class ProfileV3EventSwitchMap {
    public static final int[] $SwitchMap$events$Events;

    static {
        int[] mapping = new int[CommentAction.values().length];
        // Each assignment is wrapped on its own, so a constant missing at run time drops only its
        // own case.
        try {
            mapping[CommentAction.COMPLETED_PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CommentAction.EDIT_PROFILE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CommentAction.POST_LOGIN_EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CommentAction.ADD_TO_FOLLOWING_FROM_LIBRARY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CommentAction.REMOVE_FROM_FOLLOWING_FROM_LIBRARY.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CommentAction.ANIMATE_RANK_POINTS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$events$Events = mapping;
    }
}
