/*
 * Coroutine body that records whether the episode bottom sheet is expanded, emitting an analytics
 * event only while the visibility state reads true. create rebuilds the lambda around the same
 * sheet state and visibility holder for a new continuation. invoke makes that copy and runs
 * invokeSuspend with Unit, which completes in one step with no suspension point.
 */
package app.media.player;

import androidx.compose.material3.SheetValue;
import androidx.compose.material3.SheetState;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class EpisodeSheetStateTracker extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetState $sheetState;
    public final MutableState $isVisible;

    public EpisodeSheetStateTracker(SheetState sheetState, MutableState isVisible, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$sheetState = sheetState;
        this.$isVisible = isVisible;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new EpisodeSheetStateTracker(this.$sheetState, this.$isVisible, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EpisodeSheetStateTracker) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any state is read.
        kotlin.ResultKt.throwOnFailure(result);
        // The visibility holder must hold a Boolean, since its value is cast before unboxing.
        if (!((Boolean) this.$isVisible.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        AnalyticsEvent analyticsEventCreateEvent = AnalyticsTracker.createEvent("episode_bottom_sheet_state");
        // Only Expanded counts as true; PartiallyExpanded and Hidden both record false.
        analyticsEventCreateEvent.putParam(Boolean.valueOf(this.$sheetState.getCurrentValue() == SheetValue.Expanded), "is_expanded");
        analyticsEventCreateEvent.initSession();
        return Unit.INSTANCE;
    }
}
