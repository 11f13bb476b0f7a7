/*
 * Builds a lookup table from EventType ordinals to small case numbers. REFRESH_LISTENING_STATS
 * maps to 1 and every other constant maps to 0.
 */
package com.melvelio.aravali.profile.ui.fragments;

import app.player.settings.CommentAction;

public abstract class ListeningStatsActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[CommentAction.values().length];
        // If the constant is missing at run time, the catch leaves its slot at 0, so the case is
        // simply never matched.
        try {
            iArr[CommentAction.REFRESH_LISTENING_STATS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
