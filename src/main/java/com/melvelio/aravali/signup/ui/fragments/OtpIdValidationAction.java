/*
 * Run as a coroutine block when an OTP id arrives for the fragment. An empty id sends an error
 * event with the login type, sub type, source and flags, then goes back, with no OTP screen.
 * Otherwise it slides to the OTP layout if that layout is hidden, then initialises the OTP screen
 * with the id. create carries both the id and the fragment into each fresh instance.
 */
package com.melvelio.aravali.signup.ui.fragments;

import A8.cwi.hbQNhOvzwIk;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

import android.view.View;

import show.databinding.SignupOtpBinding;

import com.melvelio.aravali.signup.data.models.SignupData;
import com.melvelio.aravali.views.widgets.SlideViewLayout;

import continuations.Continuation;

import coroutines.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.CursorUtils;

import app.inapp.helper.CoroutineScope;

// Goes back on an empty OTP id, otherwise shows the OTP screen.
public final class OtpIdValidationAction extends SuspendLambda implements Function2 {
    /**
     * Must not be null; length() is called on it with no check.
     */
    public final String $otpId;
    public final SignupFragment $this_changeTypeAndInitOtpScreen;

    public OtpIdValidationAction(SignupFragment signupFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.$otpId = str;
        this.$this_changeTypeAndInitOtpScreen = signupFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OtpIdValidationAction(this.$this_changeTypeAndInitOtpScreen, this.$otpId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OtpIdValidationAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CursorUtils.throwOnFailure(obj);
        String otpId = this.$otpId;
        SignupFragment signupFragment = this.$this_changeTypeAndInitOtpScreen;
        // Only the empty string takes this path; an id of whitespace alone counts as non-empty.
        if (otpId.length() == 0) {
            AnalyticsEvent putParam = AnalyticsTracker.createEvent("login_otp_verification_id_error");
            putParam.putParam(SignupFragment.TAG, "screen_name");
            putParam.putParam(otpId, "value");
            SignupData signupData = signupFragment.mSignupData;
            putParam.putParam(signupData != null ? signupData.getLoginType() : null, "type");
            SignupData signupData2 = signupFragment.mSignupData;
            putParam.putParam(signupData2 != null ? signupData2.getLoginSubType() : null, "sub_type");
            // The error text comes from a shared constant.
            putParam.putParam(hbQNhOvzwIk.XRIkzipDXiZvQr, "error_message");
            putParam.putParam(signupFragment.isInternalLogin, "is_internal_login");
            putParam.putParam(signupFragment.mSource, "source");
            putParam.initSession();
            // Returns right after going back, so initOtpScreen never runs for an empty id.
            signupFragment.onBackPressed();
            return Unit.INSTANCE;
        }
        SignupOtpBinding mBinding = signupFragment.getMBinding();
        if (mBinding != null) {
            View view = mBinding.otpLayout;
            // 8 is View.GONE; the slide runs only when the OTP layout is hidden, so an OTP screen
            // already on show is not animated again.
            if (view != null && view.getVisibility() == 8) {
                SignupOtpBinding mBinding2 = signupFragment.getMBinding();
                SlideViewLayout slideViewLayout = mBinding2 != null ? mBinding2.loginLayout : null;
                SignupOtpBinding mBinding3 = signupFragment.getMBinding();
                signupFragment.slideTransitionRL(slideViewLayout, mBinding3 != null ? mBinding3.otpLayout : null);
            }
        }
        // Runs even when the binding is null; only the transition depends on it.
        signupFragment.initOtpScreen(otpId);
        return Unit.INSTANCE;
    }
}
