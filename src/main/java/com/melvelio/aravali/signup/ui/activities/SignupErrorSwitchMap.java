/*
 * Holds a per-enum table for switching on the event-bus CommentAction; SYSTEM_UPGRADE maps to case 1.
 */
package com.melvelio.aravali.signup.ui.activities;

import app.player.settings.CommentAction;

public abstract class SignupErrorSwitchMap {
    // Maps enum ordinals to the case numbers used by switch statements.
    public static final int[] $SwitchMap$errors$SignupErrorType;

    static {
        int[] mapping = new int[CommentAction.values().length];
        // If the constant is missing at runtime, the catch leaves its slot 0, which matches no
        // case, so a switch takes its default branch.
        try {
            mapping[CommentAction.SYSTEM_UPGRADE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$errors$SignupErrorType = mapping;
    }
}
