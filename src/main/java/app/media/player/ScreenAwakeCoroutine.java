/*
 * Coroutine body that decides whether the PlayerActivity window keeps the screen on. It adds the
 * flag when the episode is a video, when the settings turn screen-awake on, or when
 * queueHolder.j() equals the index stored for subtitles in the map state. In every other case it
 * clears the flag. All state is read at run time, and it never suspends.
 */
package app.media.player;

import P.e_2;

import android.app.Activity;
import android.view.Window;

import app.player.sleeptimer.ContentPreviewType;

import com.melvelio.aravali.model.response.UserResponse;
import com.melvelio.aravali.playerMedia3.ui.PlayerActivity;
import com.melvelio.aravali.playerMedia3.ui.viewmodels.PlayerUiState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenAwakeCoroutine
        extends mn.i_2
        implements Function2 {

    public final e_2 queueHolder;
    public final PlayerActivity activity;
    /**
     * settingsState's value is cast to PlayerUiState, and uiState's value to a Map keyed by
     * ContentPreviewType.
     */
    public final f0.Z settingsState;
    public final f0.W0_2 uiState;

    public ScreenAwakeCoroutine(e_2 queueHolder, PlayerActivity activity, f0.Z settingsState, f0.W0_2 uiState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.queueHolder = queueHolder;
        this.activity = activity;
        this.settingsState = settingsState;
        this.uiState = uiState;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {

        return new ScreenAwakeCoroutine(this.queueHolder, this.activity, this.settingsState, this.uiState, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScreenAwakeCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.d_2.t($result);
        f0.W0_2 settingsState = this.settingsState;
        boolean videoEpisode = ((PlayerUiState) settingsState.getValue()).isVideoEpisode();
        Activity activity = this.activity;
        // 128 = FLAG_KEEP_SCREEN_ON
        if (!videoEpisode) {
            UserResponse.SettingsData settingsData = ((PlayerUiState) settingsState.getValue()).getSettingsData();
            UserResponse.SettingsData.ScreenAwake screenAwake;
            // A null settings object, a null screen-awake entry and a false value all count as off
            // and lead on to the subtitles check.
            if (settingsData == null || (screenAwake = settingsData.getScreenAwake()) == null || !screenAwake.getValue()) {
                int currentPage = this.queueHolder.j();
                Integer subtitleIndex = (Integer) ((Map) uiState.getValue()).get(ContentPreviewType.SUBTITLES);
                // Example: j() returns 2 and the map holds 2 for SUBTITLES, so control falls
                // through and the flag is added. A missing SUBTITLES entry, or j() returning 1,
                // clears the flag and returns early.
                if (subtitleIndex == null || currentPage != subtitleIndex.intValue()) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        window.clearFlags(128);
                    }

                    return Unit.INSTANCE;
                }
            }
        }

        // Reached for video episodes, for screen-awake turned on, or for a subtitles match; a null
        // window skips the change.
        Window window = activity.getWindow();
        if (window != null) {
            window.addFlags(128);
        }

        return Unit.INSTANCE;

    }

}
