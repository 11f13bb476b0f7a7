/*
 * Lookup from an Events ordinal to a small case number, so a switch over these events can use a
 * plain int. Slots left at 0 match no case.
 */
package com.melvelio.aravali.premium.ui;

import events.Events;

public abstract class PremiumEventSwitchMap {
    public static final int[] $SwitchMap$events$Events;

    static {
        int[] mapping = new int[Events.values().length];
        // A missing enum constant throws NoSuchFieldError. Catching it leaves that slot at 0
        // instead of failing class loading.
        try {
            mapping[Events.SCRATCH_CARD_DISMISSED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Events.SHOW_PAUSE_SUBSCRIPTION_AND_REFRESH_PREMIUM_PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Events.POST_LOGIN_EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$events$Events = mapping;
    }
}
