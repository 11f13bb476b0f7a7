/*
 * A zero-argument callback that sends one fixed event object to the captured handler:
 * InsightPrimaryEvent for kind 0, and InsightSecondaryEvent for any other kind.
 */
package app.player.sleeptimer;

import app.insight.InsightPrimaryEvent;
import app.insight.InsightSecondaryEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayerEventDispatch implements Function0 {
    public final int kind;
    public final Function1 $onEvent;

    public PlayerEventDispatch(int i, Function1 function1) {
        this.kind = i;
        this.$onEvent = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                InsightPrimaryEvent primaryEvent = InsightPrimaryEvent.INSTANCE;
                // Passes the singleton INSTANCE, so every call hands the handler the same object.
                this.$onEvent.invoke(primaryEvent);
                return Unit.INSTANCE;
            default:
                InsightSecondaryEvent secondaryEvent = InsightSecondaryEvent.INSTANCE;
                // Nothing else happens after the handler returns, and invoke always yields Unit.
                this.$onEvent.invoke(secondaryEvent);
                return Unit.INSTANCE;
        }
    }
}
