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

public final class PlaybackStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object playbackState;

    public PlaybackStateCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PlaybackStateCoroutine coroutine = new PlaybackStateCoroutine(2, continuation);
        coroutine.playbackState = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to PlaybackState before create runs, so a value of any other
        // type fails with ClassCastException.
        return ((PlaybackStateCoroutine) create((PlaybackState) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A state that is not playing leaves the player untouched. Pausing goes through the static
        // AudioPlayerController.
        if (((PlaybackState) this.playbackState).isPlaying()) {
            androidx.media3.exoplayer.ExoPlayer currentPlayer = AudioPlayerController.player;
            AudioPlayerController.pause();
        }
        return Unit.INSTANCE;
    }
}
