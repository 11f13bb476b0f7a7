/*
 * A zero-argument click callback whose behaviour depends on kind. Kinds 0 and 1 set a captured
 * MutableValue to true and send an analytics event, while kind 2 performs a captured Action. The
 * first constructor takes the kind from its caller, and the second always sets kind 2.
 */
package app.player.sleeptimer;

import analytics.AnalyticsTracker;

import java.text.DecimalFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerAnalyticsClick implements Function0 {
    public final int kind;
    public final Object target;

    public PlayerAnalyticsClick(composeruntime.MutableValue mutableValue, int i) {
        this.kind = i;
        this.target = mutableValue;
    }

    public PlayerAnalyticsClick(actions.Action action, int i) {
        this.kind = 2;
        // The action is stored as BindingUtils and cast back to Action in invoke, so it must be
        // both types.
        this.target = (binding.BindingUtils) action;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            // Kind 0 sends the sleep-timer event before it sets the state to true.
            case 0:
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                AnalyticsTracker.event("player_sleep_timer_clicked").send();
                DecimalFormat decimalFormat = PlayerOptionComposables.decimalFormat;
                Boolean boolValueOf = Boolean.TRUE;
                ((composeruntime.MutableValue) obj).setValue(boolValueOf);
                return Unit.INSTANCE;
            // Kind 1 sets the state to true first and sends the quality-feedback event afterwards.
            case 1:
                DecimalFormat decimalFormat2 = PlayerOptionComposables.decimalFormat;
                Boolean boolValueOf2 = Boolean.TRUE;
                ((composeruntime.MutableValue) obj).setValue(boolValueOf2);
                AnalyticsTracker tracker2 = AnalyticsTracker.INSTANCE;
                AnalyticsTracker.event("quality_feedback_player_clicked").send();
                return Unit.INSTANCE;
            default:
                ((actions.Action) ((binding.BindingUtils) obj)).perform();
                // Unlike the other branches, this one returns null instead of Unit.
                return null;
        }
    }
}
