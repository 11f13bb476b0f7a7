/*
 * Maps EventType ordinals to switch cases. FIRST_EPISODE_FOR_SHOW maps to 1 and every other type
 * maps to 0. If that constant is missing at runtime, the table stays all zero.
 */
package com.melvelio.aravali.show.ui.fragments;

import app.player.settings.CommentAction;

public abstract class FirstEpisodeSwitchMap {
    public static final int[] $SwitchMap$events$EventType;

    static {
        int[] is = new int[CommentAction.values().length];
        try {
            is[CommentAction.FIRST_EPISODE_FOR_SHOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$events$EventType = is;
    }
}
