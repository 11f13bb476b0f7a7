/*
 * Builds a table from EventType ordinals to the case numbers one to eight, so that a switch over
 * an event can branch on a plain int. The table is filled once, when the class initialises. Any
 * EventType constant not listed keeps the default 0.
 */
package com.melvelio.aravali.views.fragments;

import app.player.settings.CommentAction;

public abstract class CommentLikeSwitchMap {
    public static final int[] $SwitchMap$constants$EventType;

    static {
        int[] map = new int[CommentAction.values().length];
        try {
            // Each entry has its own try. If a constant is missing from the EventType loaded at
            // run time, the NoSuchFieldError is swallowed and the other entries are still filled.
            map[CommentAction.COMMENT_LIKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommentAction.REPLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommentAction.EPISODE_COMMENT_LIKE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommentAction.COMMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommentAction.LIKE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommentAction.DELETE_COMMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommentAction.UNDO_REPORT_COMMENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommentAction.POST_LOGIN_EVENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$constants$EventType = map;
    }
}
