/*
 * Coroutine body that logs a subtitles-shown analytics event for the current episode when that
 * episode has a non-empty subtitle URL. Video episodes report whenever the URL exists. Other
 * episodes, including those with a missing episode or content, also need the player's j() value to
 * equal the index mapped to SUBTITLES in the track map. create and invoke rebuild the lambda for a
 * new continuation and run invokeSuspend once, with no suspension.
 */
package app.media.player;

import P.e_2;

import app.player.sleeptimer.ContentPreviewType;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

import com.melvelio.aravali.model.CUPart;
import com.melvelio.aravali.model.Content;
import com.melvelio.aravali.playerMedia3.ui.viewmodels.PlayerUiState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubtitleShownTracker extends mn.i_2 implements Function2 {
    public final e_2 $player;
    public final f0.Z $uiState;
    public final f0.W0_2 $subtitleTracks;

    public SubtitleShownTracker(e_2 player, f0.Z uiState, f0.W0_2 subtitleTracks, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$player = player;
        this.$uiState = uiState;
        this.$subtitleTracks = subtitleTracks;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SubtitleShownTracker(this.$player, this.$uiState, this.$subtitleTracks, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubtitleShownTracker) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Content content;
        Content content2;
        String subtitleUrl;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.d_2.t(result);
        CUPart episode = ((PlayerUiState) this.$uiState.getValue()).getEpisode();
        // A missing episode or content leaves the URL null, which, like an empty string, ends the
        // run without an event.
        if (episode != null && (content = episode.getContent()) != null) {
            subtitleUrl = content.getSubtitleUrl();
        } else {
            subtitleUrl = null;
        }
        if (subtitleUrl != null && subtitleUrl.length() != 0) {
            CUPart episode2 = ((PlayerUiState) this.$uiState.getValue()).getEpisode();
            // Audio episodes only report when the subtitles page is the current one
            if (episode2 == null || (content2 = episode2.getContent()) == null || !content2.isVideo()) {
                // Example: if the map holds SUBTITLES→2, a j() value of 2 reports and 1 returns
                // early; a map with no SUBTITLES entry always returns early.
                int currentIndex = this.$player.j();
                Integer subtitlesIndex = (Integer) ((Map) this.$subtitleTracks.getValue()).get(ContentPreviewType.SUBTITLES);
                if (subtitlesIndex == null || currentIndex != subtitlesIndex.intValue()) {
                    return Unit.INSTANCE;
                }
            }
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            AnalyticsEvent analyticsEventCreateEvent = AnalyticsTracker.createEvent("player_screen_subtitles_shown");
            // The episode is read again from the state holder, and a null episode still sends the
            // event, with a null episode_id.
            CUPart episode3 = ((PlayerUiState) this.$uiState.getValue()).getEpisode();
            analyticsEventCreateEvent.putParam(episode3 != null ? episode3.getId() : null, "episode_id");
            analyticsEventCreateEvent.initSession();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
