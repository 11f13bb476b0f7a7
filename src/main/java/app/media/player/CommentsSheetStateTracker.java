package app.media.player;

import android.os.BaseBundle;

import com.melvelio.aravali.playerMedia3.ui.PlayerActivity;

import androidx.compose.material3.SheetValue;
import androidx.compose.material3.SheetState;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * Logs the comments bottom sheet state while $isVisible is true. It adds the
 * show_comments_exposure flag from the activity's launch intent.
 */
public final class CommentsSheetStateTracker extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetState $sheetState;
    public final PlayerActivity this$0;
    public final MutableState $isVisible;

    public CommentsSheetStateTracker(SheetState sheetState, PlayerActivity playerActivity, MutableState isVisible, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$sheetState = sheetState;
        this.this$0 = playerActivity;
        this.$isVisible = isVisible;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CommentsSheetStateTracker(this.$sheetState, this.this$0, this.$isVisible, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CommentsSheetStateTracker) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        if (!((Boolean) this.$isVisible.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        AnalyticsEvent analyticsEventCreateEvent = AnalyticsTracker.createEvent("comments_bottom_sheet_state");
        // Only the Expanded state gives true. Any other state gives false.
        analyticsEventCreateEvent.putParam(Boolean.valueOf(this.$sheetState.getCurrentValue() == SheetValue.Expanded), "is_expanded");
        BaseBundle extras = this.this$0.getIntent().getExtras();
        // If the intent has no extras the param is null. If the extras lack the key, getBoolean
        // gives false.
        analyticsEventCreateEvent.putParam(extras != null ? Boolean.valueOf(extras.getBoolean("show_comments_exposure")) : null, "show_comments_exposure");
        analyticsEventCreateEvent.initSession();
        return Unit.INSTANCE;
    }
}
