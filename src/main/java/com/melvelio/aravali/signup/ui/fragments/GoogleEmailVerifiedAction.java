/*
 * Run as a coroutine block once a Google email is verified. If the fragment holds a Google
 * account, it slides from the login layout to the Google login layout and asks the view model to
 * log in with that account. Either way, it then sends a verification-success event built from the
 * fragment's flags, source, signup data and the account. The account is read twice, so the event
 * reflects the field as it stands at that moment.
 */
package com.melvelio.aravali.signup.ui.fragments;

import Ah.pfd.joYeRtraYds;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

import show.databinding.SignupOtpBinding;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.melvelio.aravali.signup.data.models.SignupData;
import com.melvelio.aravali.views.widgets.SlideViewLayout;

import continuations.Continuation;

import coroutines.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.CursorUtils;

import app.inapp.helper.CoroutineScope;

// Continues the Google login with the verified account and logs the verification event.
public final class GoogleEmailVerifiedAction extends SuspendLambda implements Function2 {
    /**
     * Read at run time, not when the block is created; create passes it to each fresh instance.
     */
    public final SignupFragment $fragment;

    public GoogleEmailVerifiedAction(SignupFragment signupFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = signupFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GoogleEmailVerifiedAction(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GoogleEmailVerifiedAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CursorUtils.throwOnFailure(obj);
        SignupFragment signupFragment = this.$fragment;
        GoogleSignInAccount googleSignInAccount = signupFragment.mGoogleSignInAccount;
        // When there is no account, the transition and the login are skipped, but the event below
        // is still sent.
        if (googleSignInAccount != null) {
            SignupOtpBinding mBinding = signupFragment.getMBinding();
            // A missing binding passes null views to slideTransitionRL instead of skipping the
            // call.
            SlideViewLayout slideViewLayout = mBinding != null ? mBinding.loginLayout : null;
            SignupOtpBinding mBinding2 = signupFragment.getMBinding();
            signupFragment.slideTransitionRL(slideViewLayout, mBinding2 != null ? mBinding2.googleLoginLayout : null);
            // The transition starts before the login request, so the Google layout is on screen
            // while login runs.
            signupFragment.getVm().loginWithGoogle(googleSignInAccount);
        }
        AnalyticsEvent putParam = AnalyticsTracker.createEvent("login_google_verify_email_success");
        putParam.putParam(SignupFragment.TAG, "screen_name");
        putParam.putParam(signupFragment.isInternalLogin, "is_internal_login");
        putParam.putParam(signupFragment.mSource, "source");
        SignupData signupData = signupFragment.mSignupData;
        putParam.putParam(signupData != null ? signupData.getLoginType() : null, "type");
        GoogleSignInAccount googleSignInAccount3 = signupFragment.mGoogleSignInAccount;
        // The key comes from a shared constant; the value is null when the fragment holds no
        // account.
        putParam.putParam(googleSignInAccount3 != null ? googleSignInAccount3.d : null, joYeRtraYds.jemdeaGK);
        putParam.initSession();
        return Unit.INSTANCE;
    }
}
