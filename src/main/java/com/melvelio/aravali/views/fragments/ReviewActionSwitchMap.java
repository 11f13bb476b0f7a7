/*
 * Maps three EventType constants to the case numbers one to three for use in a switch. Every other
 * ordinal stays 0, and a constant missing at run time leaves only its own slot at 0.
 */
package com.melvelio.aravali.views.fragments;

import app.player.settings.CommentAction;

public abstract class ReviewActionSwitchMap {
    public static final int[] $SwitchMap$constants$EventType;

    static {
        int[] map = new int[CommentAction.values().length];
        try {
            map[CommentAction.ADD_SHOW_TO_LIBRARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommentAction.REMOVE_SHOW_FROM_LIBRARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommentAction.REVIEW_SUBMITTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$constants$EventType = map;
    }
}
