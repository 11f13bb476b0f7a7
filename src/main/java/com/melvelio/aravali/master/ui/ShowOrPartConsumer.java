/*
 * Flow collector with two shared instances, SHOW for Show values and PART for CUPart values; emit
 * casts the incoming value to the matching type and returns Unit.
 */
package com.melvelio.aravali.master.ui;

import com.melvelio.aravali.model.CUPart;
import com.melvelio.aravali.model.Show;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ShowOrPartConsumer implements kotlinx.coroutines.flow.FlowCollector {
    public static final ShowOrPartConsumer SHOW = new ShowOrPartConsumer(0);
    public static final ShowOrPartConsumer PART = new ShowOrPartConsumer(1);

    public final int type;

    public ShowOrPartConsumer(int type) {
        this.type = type;
    }

    @Override
    public final Object emit(Object value, Continuation continuation2) {
        // Type 0 casts to Show and any other type casts to CUPart, so a value of the wrong class
        // throws ClassCastException.
        switch (type) {
            case 0:
                Show show = (Show) value;
                return Unit.INSTANCE;
            default:
                CUPart cuPart = (CUPart) value;
                return Unit.INSTANCE;
        }
    }
}
