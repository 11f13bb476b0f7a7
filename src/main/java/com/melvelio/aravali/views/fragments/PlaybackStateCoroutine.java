/*
 * Coroutine step that pauses audio whenever a received PlaybackState reports that playback is
 * running. create stores the incoming state on a fresh instance, so each received value is handled
 * by its own copy.
 */
package com.melvelio.aravali.views.fragments;

import com.melvelio.aravali.playerMedia3.ui.models.PlaybackState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import player.AudioPlayerController;

public final class PlaybackStateCoroutine extends mn.i_2 implements Function2 {
    public Object playbackState;

    public PlaybackStateCoroutine(int arity, kn.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final kn.c_2 create(Object obj, kn.c_2 continuation) {
        PlaybackStateCoroutine coroutine = new PlaybackStateCoroutine(2, continuation);
        coroutine.playbackState = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to PlaybackState before create runs, so a value of any other
        // type fails with ClassCastException.
        return ((PlaybackStateCoroutine) create((PlaybackState) obj, (kn.c_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ln.a_2 suspended = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(obj);
        // A state that is not playing leaves the player untouched. Pausing goes through the static
        // AudioPlayerController.
        if (((PlaybackState) this.playbackState).isPlaying()) {
            g3.G_2 currentPlayer = AudioPlayerController.player;
            AudioPlayerController.pause();
        }
        return Unit.a;
    }
}
