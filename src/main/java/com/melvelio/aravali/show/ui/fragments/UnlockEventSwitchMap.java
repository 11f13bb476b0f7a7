/*
 * Lookup table from EventType ordinals to switch case numbers. UNLOCK_EPISODE_SUCCESS maps to 1,
 * SHOW_UNLOCK_EPISODE_POST_COIN_PAYMENT maps to 2, and every other type maps to 0. A constant
 * missing at runtime leaves its slot at 0.
 */
package com.melvelio.aravali.show.ui.fragments;

import app.player.settings.CommentAction;

public abstract class UnlockEventSwitchMap {
    public static final int[] $SwitchMap$events$EventType;

    static {
        int[] is = new int[CommentAction.values().length];
        try {
            is[CommentAction.UNLOCK_EPISODE_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CommentAction.SHOW_UNLOCK_EPISODE_POST_COIN_PAYMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$events$EventType = is;
    }
}
