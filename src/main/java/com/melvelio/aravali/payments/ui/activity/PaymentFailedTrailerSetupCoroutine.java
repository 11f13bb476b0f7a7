/*
 * Coroutine body that sets up the trailer player for a PaymentFailedActivity. It logs a trace
 * line, finds the trailer PlayerView inside the given card, and passes the activity, part, view
 * and config to AudioPlayerController.setupTrailerPlayer. It then sets the activity's
 * mIsTrailerPlayerInitialised flag. With no suspension point, it finishes in a single pass.
 */
package com.melvelio.aravali.payments.ui.activity;

import androidx.media3.ui.PlayerView;

import audio.AudioFocusToken;

import com.google.android.material.card.MaterialCardView;
import com.melvelio.aravali.R;
import com.melvelio.aravali.model.CUPart;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import logging.AppLogger;

import trailer.AudioPlayerController;
import trailer.PlayerConfig;

import utils.CursorUtils;

public final class PaymentFailedTrailerSetupCoroutine extends SuspendLambda implements Function2 {
    public final PaymentFailedActivity activity;
    public final CUPart part;
    public final MaterialCardView cardView;
    public final PlayerConfig playerConfig;

    public PaymentFailedTrailerSetupCoroutine(PaymentFailedActivity paymentFailedActivity, CUPart part, MaterialCardView materialCardView, PlayerConfig playerConfig, Continuation continuation) {
        super(2, continuation);
        this.activity = paymentFailedActivity;
        this.part = part;
        this.cardView = materialCardView;
        this.playerConfig = playerConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // All four captured values are copied into the new instance, so every run sets up the same
        // part in the same card with the same config.
        return new PaymentFailedTrailerSetupCoroutine(this.activity, this.part, this.cardView, this.playerConfig, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PaymentFailedTrailerSetupCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtils.throwOnFailure(obj);
        AppLogger.logger.d("Flow-> trailer setup");
        AudioFocusToken focusToken = AudioPlayerController.focusToken;
        // findViewById returns null if the card has no view with this id, and that null is passed
        // to setupTrailerPlayer unchanged.
        PlayerView playerView = (PlayerView) this.cardView.findViewById(R.id.player_view_trailer);
        AudioPlayerController.setupTrailerPlayer(this.activity, this.part, playerView, this.playerConfig, true);
        // Set only after setupTrailerPlayer returns; if that call throws, the flag keeps its
        // earlier value.
        this.activity.mIsTrailerPlayerInitialised = true;
        return Unit.INSTANCE;
    }
}
