/*
 * Starts a fresh OTP resend countdown on the fragment's binding. The length comes from the
 * otp_resend_time flag. Any running timer is cancelled first and the new one is stored on the
 * fragment.
 */
package com.melvelio.aravali.signup.ui.fragments;

import analytics.FeatureFlags;

import android.os.CountDownTimer;

import show.databinding.SignupOtpBinding;

import com.melvelio.aravali.payments.ui.PaymentCountDownTimer;

import continuations.Continuation;

import coroutines.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.CursorUtils;

import app.inapp.helper.CoroutineScope;

// Restarts the OTP resend countdown.
public final class OtpCountdownStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignupFragment $fragment;

    public OtpCountdownStarter(SignupFragment signupFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = signupFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OtpCountdownStarter(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OtpCountdownStarter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CursorUtils.throwOnFailure(obj);
        SignupFragment signupFragment = this.$fragment;
        SignupOtpBinding mBinding = signupFragment.getMBinding();
        if (mBinding != null) {
            // The configured resend time is in seconds.
            long otpResendTimerDelay = FeatureFlags.getLong("otp_resend_time") * 1000;
            CountDownTimer countDownTimer = signupFragment.mOtpCountDownTimer;
            if (countDownTimer != null) {
                // Cancelling first keeps two timers from updating the same binding at once.
                countDownTimer.cancel();
            }
            // CountDownTimer.start returns the timer itself, so the stored reference is the
            // running timer that the next run will cancel.
            signupFragment.mOtpCountDownTimer = new PaymentCountDownTimer(otpResendTimerDelay, mBinding, signupFragment).start();
        }
        return Unit.INSTANCE;
    }
}
