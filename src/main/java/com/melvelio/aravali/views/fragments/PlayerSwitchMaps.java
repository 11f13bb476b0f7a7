/*
 * Holds two tables that are filled once when the class initialises. The first maps four EventType
 * constants to the case numbers one to four. The second maps the AudioQuality levels AUTO, LOW,
 * NORMAL and HIGH to one to four. Unlisted constants stay 0.
 */
package com.melvelio.aravali.views.fragments;

import app.player.settings.AudioQuality;
import app.player.settings.CommentAction;

public abstract class PlayerSwitchMaps {
    public static final int[] $SwitchMap$constants$EventType;
    public static final int[] $SwitchMap$constants$AudioQuality;

    static {
        int[] map = new int[CommentAction.values().length];
        // Each entry catches its own NoSuchFieldError. If a constant is absent at run time, only
        // that slot stays 0 and the class still loads.
        try {
            map[CommentAction.COMPLETED_PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommentAction.TRUECALLER_LOGIN_SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommentAction.POST_LOGIN_EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommentAction.UPDATE_USER_PAYMENT_DETAILS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$constants$EventType = map;
        // The table is sized from AudioQuality.values().length, so every ordinal of the loaded
        // enum has a slot, including any level not listed here.
        int[] qualityMap = new int[AudioQuality.values().length];
        try {
            qualityMap[AudioQuality.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            qualityMap[AudioQuality.LOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            qualityMap[AudioQuality.NORMAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            qualityMap[AudioQuality.HIGH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$constants$AudioQuality = qualityMap;
    }
}
