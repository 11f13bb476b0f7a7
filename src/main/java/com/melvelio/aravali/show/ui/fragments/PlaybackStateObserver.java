/*
 * Runs once for each PlaybackState value. create stores the incoming state in a field. The body
 * then notifies AudioPlayerController when the state says it is playing. Finally it refreshes the
 * fragment's playing state from the show response the show page view model currently holds.
 */
package com.melvelio.aravali.show.ui.fragments;

import com.melvelio.aravali.model.response.EpisodesForShowResponse;
import com.melvelio.aravali.playerMedia3.ui.models.PlaybackState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import player.AudioPlayerController;

public final class PlaybackStateObserver extends mn.i_2 implements Function2 {
    /**
     * Set by create to the emitted PlaybackState, then cast back to PlaybackState in
     * invokeSuspend.
     */
    public Object playbackState;
    public final ShowPageFragment fragment;

    public PlaybackStateObserver(ShowPageFragment showPageFragment, kn.c_2 continuation) {
        super(2, continuation);
        this.fragment = showPageFragment;
    }

    @Override
    public final kn.c_2 create(Object obj, kn.c_2 continuation) {
        PlaybackStateObserver playbackStateObserver = new PlaybackStateObserver(this.fragment, continuation);
        playbackStateObserver.playbackState = obj;
        return playbackStateObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackStateObserver) create((PlaybackState) obj, (kn.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ln.a_2 coroutineSingletons = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(obj);
        if (((PlaybackState) this.playbackState).isPlaying()) {
            AudioPlayerController.onPlaybackStarted();
        }
        EpisodesForShowResponse episodesForShowResponse = (EpisodesForShowResponse) this.fragment.getShowPageViewModel().showResponse.getValue();
        // Nothing is refreshed while the view model holds no response. The playback notification
        // above still runs.
        if (episodesForShowResponse != null) {
            this.fragment.updatePlayingState(episodesForShowResponse.getShow());
        }
        return Unit.INSTANCE;
    }
}
