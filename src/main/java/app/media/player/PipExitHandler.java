/*
 * Coroutine body that closes the player when it is in picture-in-picture mode showing a non-video
 * episode. create copies the captured activity and UI state holder for a new continuation, and
 * invoke runs that copy straight through invokeSuspend without suspending.
 */
package app.media.player;

import com.melvelio.aravali.playerMedia3.ui.PlayerActivity;
import com.melvelio.aravali.playerMedia3.ui.viewmodels.PlayerUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PipExitHandler extends mn.i_2 implements Function2 {
    public final PlayerActivity $activity;
    public final f0.Z $uiState;

    public PipExitHandler(PlayerActivity playerActivity, f0.Z uiState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$activity = playerActivity;
        this.$uiState = uiState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PipExitHandler(this.$activity, this.$uiState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PipExitHandler) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.d_2.t(result);
        // Audio playback must not stay in picture-in-picture mode
        if (this.$activity.isActivityInPipMode() && !((PlayerUiState) this.$uiState.getValue()).isVideoEpisode()) {
            // moveTaskToBack(true) moves the whole task behind other tasks even when this activity
            // is its root, and finish then ends the activity itself.
            this.$activity.moveTaskToBack(true);
            this.$activity.finish();
        }
        return Unit.INSTANCE;
    }
}
