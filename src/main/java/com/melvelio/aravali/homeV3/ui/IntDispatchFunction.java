/*
 * Writes an integer argument into a Compose MutableIntState and returns Unit. Both switch branches
 * perform the same write, so the result is the same for every mode.
 */
package com.melvelio.aravali.homeV3.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntDispatchFunction implements Function1 {
    public final MutableIntState callback;
    public final int mode;

    public IntDispatchFunction(MutableIntState state, int mode) {
        this.mode = mode;
        this.callback = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // A non-Integer argument fails this cast, and a null argument throws on unboxing before
        // anything is written.
        int intValue = (Integer) obj;
        switch (mode) {
            case 0:
                this.callback.setIntValue(intValue);
                return unit;
            default:
                this.callback.setIntValue(intValue);
                return unit;
        }
    }
}
