/*
 * Turns a tap at an offset into a ShowClicked event for the captured show and position, and passes
 * it to the section's event handler.
 */
package com.melvelio.aravali.homeV3.ui;

import androidx.compose.ui.geometry.Offset;

import interactiveevents.InteractiveSectionEventHandler;

import interactivemodels.InteractiveShow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowClickedListener implements Function1 {
    public final InteractiveSectionEventHandler $onEvent;
    public final InteractiveShow $show;
    public final int $showPosition;

    public ShowClickedListener(InteractiveSectionEventHandler onEvent, InteractiveShow show, int showPosition) {
        this.$onEvent = onEvent;
        this.$show = show;
        this.$showPosition = showPosition;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Offset) obj).getPackedValue();
        // Each call builds a new event, so repeated taps send repeated events with the same show
        // and position.
        this.$onEvent.invoke(new InteractiveSectionEvent.ShowClicked(this.$show, this.$showPosition));
        return Unit.INSTANCE;
    }
}
