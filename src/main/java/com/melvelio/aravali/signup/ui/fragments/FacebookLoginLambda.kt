/*
 * Starts Facebook login for a SignupFragment when the device is online. It records a start time
 * and logs login_started, then sets the login type, requests the email and public_profile read
 * permissions, hands the same callback manager to the view model and slides to the next layout.
 * When offline it shows a no-internet error instead.
 */
package com.melvelio.aravali.signup.ui.fragments

import analytics.AnalyticsTracker
import analytics.event
import com.facebook.login.LoginManager

class FacebookLoginLambda(private val fragment: SignupFragment) {
    fun invokeSuspend() {
        if (fragment.isInternetConnected()) {
            fragment.mSignupData?.loginStartTime = System.currentTimeMillis()

            AnalyticsTracker.event("login_started").apply {
                putParam(SignupFragment.TAG, "screen_name")
                putParam(fragment.isInternalLogin, "is_internal_login")
                // Logs the type held before this call, because it is overwritten with "facebook"
                // only afterwards.
                putParam(fragment.mSignupData?.loginType, "type")
                putParam(fragment.mSource, "source")
                initSession()
            }

            fragment.mSignupData?.loginType = "facebook"

            LoginManager.getInstance().logInWithReadPermissions(
                fragment,
                fragment.mFacebookCallbackManager,
                listOf("email", "public_profile")
            )
            val viewModel = fragment.vm
            val callbackManager = fragment.mFacebookCallbackManager
            // The view model receives the same callback manager that was passed to the login call
            // above.
            viewModel.getFacebookCallbackManager(callbackManager)
            fragment.slideTransitionRL(fragment.mBinding?.currentSlideLayout, fragment.mBinding?.nextSlideLayout)
        } else {
            fragment.showNoInternetError("FacebookLoginInitiated")
        }
    }
}
