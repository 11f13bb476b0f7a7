/*
 * Run once as a coroutine block when login finishes. It replaces the session user with a blank
 * User and, if a Google account is held, copies that account's data into it. It then tells the
 * view model and builds two events from the fragment's fields. invoke always goes through create,
 * so every run gets a fresh instance that holds the same fragment.
 */
package com.melvelio.aravali.signup.ui.fragments;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;
import analytics.AuthManager;
import analytics.UserSession;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.melvelio.aravali.model.User;
import com.melvelio.aravali.signup.data.models.SignupData;

import continuations.Continuation;

import coroutines.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.CursorUtils;

import app.inapp.helper.CoroutineScope;

import signin.PhoneVerificationListener;

// Fills the session user from the Google account and logs the login and sign-up events.
public final class LoginCompletedTracker extends SuspendLambda implements Function2 {
    /**
     * The fragment whose view model, flags and signup data are read; create passes it to each new
     * instance.
     */
    public final SignupFragment $fragment;

    public LoginCompletedTracker(SignupFragment signupFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = signupFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginCompletedTracker(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws; the block's own argument
        // is always Unit.
        return ((LoginCompletedTracker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CursorUtils.throwOnFailure(obj);
        PhoneVerificationListener instance = PhoneVerificationListener.getInstance(AuthManager.app);
        GoogleSignInAccount googleSignInAccount;
        // Reads the account under the listener's own monitor, so it sees a value written by code
        // that synchronizes on the same instance.
        synchronized (instance) {
            googleSignInAccount = (GoogleSignInAccount) instance.googleAccount;
        }
        // Always overwrites the session user, even when no Google account exists, so any earlier
        // user object is dropped here.
        User user = UserSession.user = new User(null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, false, false, null, null, false, null, null,
                null, false, false, false, null, false, 0, null, false, false, null, null, null, null, null, false,
                false, null, false, null, null, null, null, null, false, false, null, false, 0, null, 0, null, null, 0,
                null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, -1,
                -1, null);
        if (googleSignInAccount != null) {
            user.setName(googleSignInAccount.e);
            // Re-reads the session field instead of using the local, hence the null check;
            // String.valueOf turns a null value into the text null.
            User user2 = UserSession.user;
            if (user2 != null) {
                user2.setProfileImage(String.valueOf(googleSignInAccount.f));
            }
        }
        SignupFragment signupFragment = this.$fragment;
        // The view model hears of the login before any event is built.
        signupFragment.getVm().onLoginCompleted();
        AnalyticsEvent loginCompleted = AnalyticsTracker.createEvent("login_completed");
        loginCompleted.putParam(SignupFragment.TAG, "screen_name");
        loginCompleted.putParam(signupFragment.isInternalLogin, "is_internal_login");
        loginCompleted.putParam(signupFragment.mSource, "source");
        SignupData signupData = signupFragment.mSignupData;
        // type is null whenever the fragment has no signup data.
        loginCompleted.putParam(signupData != null ? signupData.getLoginType() : null, "type");
        long currentTimeMillis = System.currentTimeMillis();
        SignupData signupData2 = signupFragment.mSignupData;
        Long loginStartTime;
        long startTime;
        // With a start time of 1000 and a current time of 4500, time_spent is 3500 ms; with no
        // signup data or no start time, startTime is 0, so time_spent is the whole current epoch
        // time in ms.
        if (signupData2 != null && (loginStartTime = signupData2.getLoginStartTime()) != null) {
            startTime = loginStartTime;
        } else {
            startTime = 0L;
        }
        loginCompleted.putParam(new Long(currentTimeMillis - startTime), "time_spent");
        // login_completed is sent through initSession, while user_signed_up below goes through
        // logAppsFlyerEvent.
        loginCompleted.initSession();
        AnalyticsEvent userSignedUp = AnalyticsTracker.createEvent("user_signed_up");
        userSignedUp.putParam(SignupFragment.TAG, "screen_name");
        userSignedUp.putParam(signupFragment.isInternalLogin, "is_internal_login");
        userSignedUp.putParam(signupFragment.mSource, "source");
        SignupData signupData3 = signupFragment.mSignupData;
        userSignedUp.putParam(signupData3 != null ? signupData3.getLoginType() : null, "type");
        // The clock is read again, so the two events' time_spent values can differ by the time
        // spent between the reads.
        long currentTimeMillis2 = System.currentTimeMillis();
        SignupData signupData4 = signupFragment.mSignupData;
        long startTime2 = 0L;
        if (signupData4 != null) {
            Long loginStartTime2 = signupData4.getLoginStartTime();
            if (loginStartTime2 != null) {
                startTime2 = loginStartTime2;
            }
        }
        // Uses the same fallback to 0 as the first event.
        userSignedUp.putParam(new Long(currentTimeMillis2 - startTime2), "time_spent");
        userSignedUp.logAppsFlyerEvent();
        return Unit.INSTANCE;
    }
}
