/*
 * Run once as a coroutine block after a login succeeds. It informs the view model, then builds
 * login_completed and user_signed_up from the fragment's signup data, flags and source. Each
 * time_spent is the gap from the stored login start time. Unlike the Google variant, it leaves the
 * session user untouched. invoke always builds a fresh instance through create before running.
 */
package com.melvelio.aravali.signup.ui.fragments;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

import com.melvelio.aravali.signup.data.models.SignupData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

// Logs the login and sign-up events, including the login sub type.
public final class LoginSuccessTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carried into every new instance by create; all event values are read from it at run time.
     */
    public final SignupFragment $fragment;

    public LoginSuccessTracker(SignupFragment signupFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = signupFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginSuccessTracker(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginSuccessTracker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SignupFragment signupFragment = this.$fragment;
        // The view model is told first, so its state changes before either event goes out.
        signupFragment.getVm().onLoginCompleted();
        AnalyticsEvent loginCompleted = AnalyticsTracker.createEvent("login_completed");
        loginCompleted.putParam(SignupFragment.TAG, "screen_name");
        SignupData signupData = signupFragment.mSignupData;
        loginCompleted.putParam(signupData != null ? signupData.getLoginType() : null, "type");
        SignupData signupData2 = signupFragment.mSignupData;
        // sub_type, like type, falls back to null when there is no signup data.
        loginCompleted.putParam(signupData2 != null ? signupData2.getLoginSubType() : null, "sub_type");
        loginCompleted.putParam(signupFragment.isInternalLogin, "is_internal_login");
        loginCompleted.putParam(signupFragment.mSource, "source");
        long currentTimeMillis = System.currentTimeMillis();
        SignupData signupData3 = signupFragment.mSignupData;
        Long loginStartTime;
        long startTime;
        // Example: a start time of 2000 and a current time of 9000 give a time_spent of 7000 ms; a
        // missing start time counts as 0.
        if (signupData3 != null && (loginStartTime = signupData3.getLoginStartTime()) != null) {
            startTime = loginStartTime;
        } else {
            startTime = 0L;
        }
        loginCompleted.putParam(new Long(currentTimeMillis - startTime), "time_spent");
        // The first event is sent through initSession; the second uses logAppsFlyerEvent.
        loginCompleted.initSession();
        AnalyticsEvent userSignedUp = AnalyticsTracker.createEvent("user_signed_up");
        userSignedUp.putParam(SignupFragment.TAG, "screen_name");
        SignupData signupData4 = signupFragment.mSignupData;
        userSignedUp.putParam(signupData4 != null ? signupData4.getLoginType() : null, "type");
        SignupData signupData5 = signupFragment.mSignupData;
        userSignedUp.putParam(signupData5 != null ? signupData5.getLoginSubType() : null, "sub_type");
        userSignedUp.putParam(signupFragment.isInternalLogin, "is_internal_login");
        userSignedUp.putParam(signupFragment.mSource, "source");
        // A separate clock read, so this time_spent may be a few ms larger than the first.
        long currentTimeMillis2 = System.currentTimeMillis();
        SignupData signupData6 = signupFragment.mSignupData;
        long startTime2 = 0L;
        if (signupData6 != null) {
            Long loginStartTime2 = signupData6.getLoginStartTime();
            if (loginStartTime2 != null) {
                startTime2 = loginStartTime2;
            }
        }
        userSignedUp.putParam(new Long(currentTimeMillis2 - startTime2), "time_spent");
        userSignedUp.logAppsFlyerEvent();
        return Unit.INSTANCE;
    }
}
