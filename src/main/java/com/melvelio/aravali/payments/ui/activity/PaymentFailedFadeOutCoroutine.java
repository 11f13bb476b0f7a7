/*
 * Coroutine body that tells a PaymentFailedActivity to start its fade-out. It has no suspension
 * point, so one run calls startFadeOut() and completes with Unit.
 */
package com.melvelio.aravali.payments.ui.activity;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import utils.CursorUtils;

public final class PaymentFailedFadeOutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentFailedActivity activity;

    public PaymentFailedFadeOutCoroutine(PaymentFailedActivity paymentFailedActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = paymentFailedActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance carrying the same activity for each run; the obj argument is
        // ignored.
        return new PaymentFailedFadeOutCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Every invoke creates a new instance and runs its body once with Unit, so each call
        // triggers exactly one startFadeOut on the captured activity.
        return ((PaymentFailedFadeOutCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtils.throwOnFailure(obj);
        this.activity.startFadeOut();
        return Unit.INSTANCE;
    }
}
