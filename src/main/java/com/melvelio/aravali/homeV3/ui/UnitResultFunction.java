/*
 * Stateless shared function that returns Unit on every call and does nothing else.
 */
package com.melvelio.aravali.homeV3.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitResultFunction implements Function0 {
    public static final UnitResultFunction INSTANCE = new UnitResultFunction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
