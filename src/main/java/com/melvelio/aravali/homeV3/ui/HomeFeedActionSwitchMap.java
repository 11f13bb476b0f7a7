/*
 * Builds a lookup table from CommentAction ordinals to case numbers 1 through 6 for a switch over
 * these actions. Each assignment is guarded on its own, so a constant missing at runtime leaves
 * its slot at 0 instead of failing class initialization; actions not listed also read 0.
 */
package com.melvelio.aravali.homeV3.ui;

import app.player.settings.CommentAction;

public abstract class HomeFeedActionSwitchMap {
    public static final int[] $SwitchMap$appevents$AppEventType;

    static {
        // Sized by the number of constants so every ordinal is a valid index.
        int[] mapping = new int[CommentAction.values().length];
        try {
            mapping[CommentAction.ADD_SHOW_TO_LIBRARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentAction.REMOVE_SHOW_FROM_LIBRARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentAction.EDIT_PROFILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentAction.SHOW_COIN_SHOP_TOOLTIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentAction.AUTO_PLAY_POST_FREE_TRIAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentAction.RELOAD_HOME_DATA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$appevents$AppEventType = mapping;
    }
}
