/*
 * Builds a table from EventType ordinals to the case numbers one to eight, so that a switch over
 * an event can branch on a plain int. The table is filled once, when the class initialises. Any
 * EventType constant not listed keeps the default 0.
 */
package com.melvelio.aravali.views.fragments;

import constants.EventType;

public abstract class CommentLikeSwitchMap {
    public static final int[] $SwitchMap$constants$EventType;

    static {
        int[] map = new int[EventType.values().length];
        try {
            // Each entry has its own try. If a constant is missing from the EventType loaded at
            // run time, the NoSuchFieldError is swallowed and the other entries are still filled.
            map[EventType.COMMENT_LIKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.REPLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.EPISODE_COMMENT_LIKE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.COMMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.LIKE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.DELETE_COMMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.UNDO_REPORT_COMMENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.POST_LOGIN_EVENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$constants$EventType = map;
    }
}
