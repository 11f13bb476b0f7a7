/*
 * Lookup from a CommentAction ordinal to a small case number, so a switch over these events can use a
 * plain int. Slots left at 0 match no case.
 */
package com.melvelio.aravali.premium.ui;

import app.player.settings.CommentAction;

public abstract class PremiumEventSwitchMap {
    public static final int[] $SwitchMap$events$Events;

    static {
        int[] mapping = new int[CommentAction.values().length];
        // A missing enum constant throws NoSuchFieldError. Catching it leaves that slot at 0
        // instead of failing class loading.
        try {
            mapping[CommentAction.SCRATCH_CARD_DISMISSED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CommentAction.SHOW_PAUSE_SUBSCRIPTION_AND_REFRESH_PREMIUM_PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CommentAction.POST_LOGIN_EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$events$Events = mapping;
    }
}
