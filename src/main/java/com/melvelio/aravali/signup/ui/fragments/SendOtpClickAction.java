/*
 * Handles a send-OTP click as a coroutine block. While online, it stamps the login start and OTP
 * times on the signup data and sets the login type. It sends login_started, strips whitespace from
 * the input, updates the button state and calls sendOtp with that type. Offline, it shows the
 * no-internet error instead. Nothing runs without a binding.
 */
package com.melvelio.aravali.signup.ui.fragments;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

import android.text.Editable;

import show.databinding.SignupOtpBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.melvelio.aravali.signup.data.models.SignupData;

import continuations.Continuation;

import coroutines.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

import pm.nUw.QNfWTSLJyIoLBv;

import results.CursorUtils;

import app.inapp.helper.CoroutineScope;

public final class SendOtpClickAction extends SuspendLambda implements Function2 {
    public final SignupFragment $fragment;

    public SendOtpClickAction(SignupFragment signupFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = signupFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendOtpClickAction(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendOtpClickAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CursorUtils.throwOnFailure(obj);
        SignupFragment signupFragment = this.$fragment;
        SignupOtpBinding mBinding = signupFragment.getMBinding();
        if (mBinding != null) {
            // The connectivity check comes first, so no time stamps or events are recorded when
            // offline.
            if (signupFragment.isInternetConnected()) {
                SignupData signupData = signupFragment.mSignupData;
                if (signupData != null) {
                    // Later read as the start of time_spent in the login events.
                    signupData.setLoginStartTime(new Long(System.currentTimeMillis()));
                }
                SignupData signupData2 = signupFragment.mSignupData;
                if (signupData2 != null) {
                    // The clock is read separately from the start time, so the two stamps can
                    // differ slightly.
                    signupData2.setOtpTime(System.currentTimeMillis());
                }
                SignupData signupData3 = signupFragment.mSignupData;
                // Taken from a shared constant and passed straight to sendOtp, so the request gets
                // it even when signup data is null.
                String loginType = QNfWTSLJyIoLBv.AzxMMdL;
                if (signupData3 != null) {
                    signupData3.setLoginType(loginType);
                }
                AnalyticsEvent putParam = AnalyticsTracker.createEvent("login_started");
                putParam.putParam(SignupFragment.TAG, "screen_name");
                putParam.putParam(signupFragment.isInternalLogin, "is_internal_login");
                putParam.putParam(signupFragment.mSource, "source");
                SignupData signupData4 = signupFragment.mSignupData;
                // Read back from the signup data, so it is null when there is none.
                putParam.putParam(signupData4 != null ? signupData4.getLoginType() : null, "type");
                putParam.initSession();
                // Strip all whitespace from the input and keep the cursor at the end.
                TextInputEditText textInputEditText = mBinding.loginInput;
                Editable text = textInputEditText.getText();
                // \s matches any single whitespace character and every match is removed, for
                // example "a b\tc" becomes "abc"; a null text stays null.
                textInputEditText.setText(text != null ? new Regex("\\s").replace(text, "") : null);
                CharSequence text2 = textInputEditText.getText();
                // setText moves the cursor, so it is placed at the new end; the length is 0 when
                // the text is null.
                textInputEditText.setSelection(text2 != null ? text2.length() : 0);
                // Runs before sendOtp, so the button state changes before the request starts.
                signupFragment.setSendOtpButtonState(true);
                signupFragment.sendOtp(loginType);
            } else {
                // The string is the label passed with the error for this click.
                signupFragment.showNoInternetError("SendEmailOtpButtonClicked");
            }
        }
        return Unit.INSTANCE;
    }
}
