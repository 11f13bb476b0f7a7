/*
 * Maps CommentAction ordinals to case numbers 1 to 8 for a switch in the profile screen. The mapped
 * events cover login, profile edits, notifications, follow changes and privacy. Slots for any
 * other event stay 0, which matches no case.
 */
package com.melvelio.aravali.profile.ui.fragments;

import app.player.settings.CommentAction;

public abstract class ProfileEventSwitchMap {
    public static final int[] $SwitchMap$events$Events;

    static {
        // Sized from CommentAction.values() so that every ordinal is a valid index.
        int[] mapping = new int[CommentAction.values().length];
        // Each entry sits in its own try, so a missing constant skips only that one entry.
        try {
            mapping[CommentAction.TRUECALLER_LOGIN_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CommentAction.POST_LOGIN_EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CommentAction.COMPLETED_PROFILE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CommentAction.EDIT_PROFILE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CommentAction.UNREAD_NOTIFICATIONS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CommentAction.ADD_TO_FOLLOWING_FROM_LIBRARY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CommentAction.REMOVE_FROM_FOLLOWING_FROM_LIBRARY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CommentAction.PRIVACY_CHANGE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$events$Events = mapping;
    }
}
