/*
 * Builds a lookup table from EventType ordinals to case numbers. ADD_SHOW_TO_LIBRARY maps to 1,
 * REMOVE_SHOW_FROM_LIBRARY to 2, and every other constant to 0.
 */
package com.melvelio.aravali.profile.ui.fragments;

import app.player.settings.CommentAction;

public abstract class LibraryActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[CommentAction.values().length];
        try {
            // Each entry has its own try block, so if one constant is missing the other is still
            // mapped.
            iArr[CommentAction.ADD_SHOW_TO_LIBRARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CommentAction.REMOVE_SHOW_FROM_LIBRARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
