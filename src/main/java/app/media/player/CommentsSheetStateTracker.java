/*
 * Coroutine body that logs one analytics event describing the comments bottom sheet, but only when
 * it runs while the sheet is marked visible. create copies the captured sheet state, activity and
 * visibility holder into a new instance bound to the given continuation. invoke builds that
 * instance and runs invokeSuspend at once, which finishes without ever suspending.
 */
package app.media.player;

import android.os.BaseBundle;

import com.melvelio.aravali.playerMedia3.ui.PlayerActivity;

import d0.G2_2;
import d0.c0_2;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentsSheetStateTracker extends mn.i_2 implements Function2 {
    public final c0_2 $sheetState;
    public final PlayerActivity this$0;
    public final f0.Z $isVisible;

    public CommentsSheetStateTracker(c0_2 sheetState, PlayerActivity playerActivity, f0.Z isVisible, kn.c_2 completion) {
        super(2, completion);
        this.$sheetState = sheetState;
        this.this$0 = playerActivity;
        this.$isVisible = isVisible;
    }

    @Override
    public final kn.c_2 create(Object value, kn.c_2 completion) {
        return new CommentsSheetStateTracker(this.$sheetState, this.this$0, this.$isVisible, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CommentsSheetStateTracker) create((En.E_2) scope, (kn.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ln.a_2 coroutineSuspended = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(result);
        // A false visibility value ends the run with no event, so a hidden sheet never reports its
        // state.
        if (!((Boolean) this.$isVisible.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        AnalyticsEvent analyticsEventCreateEvent = AnalyticsTracker.createEvent("comments_bottom_sheet_state");
        // is_expanded is true only when the sheet's current value equals Expanded; any other value
        // records false.
        analyticsEventCreateEvent.putParam(Boolean.valueOf(this.$sheetState.a.d() == G2_2.Expanded), "is_expanded");
        BaseBundle extras = this.this$0.getIntent().getExtras();
        // With no intent extras the parameter is null; with extras but no such key,
        // Bundle.getBoolean yields false.
        analyticsEventCreateEvent.putParam(extras != null ? Boolean.valueOf(extras.getBoolean("show_comments_exposure")) : null, "show_comments_exposure");
        analyticsEventCreateEvent.initSession();
        return Unit.INSTANCE;
    }
}
