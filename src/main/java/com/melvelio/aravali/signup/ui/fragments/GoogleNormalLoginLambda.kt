/*
 * Launches Google sign-in through an activity result launcher for a SignupFragment when the device
 * is online. It logs login_started, builds the GoogleSignInClient once if none exists, and
 * launches its sign-in intent. The resulting account is handled by whatever callback the fragment
 * registered on mGoogleSignInResultLauncher. When offline it shows a no-internet error instead.
 */
package com.melvelio.aravali.signup.ui.fragments

import analytics.AnalyticsTracker
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.melvelio.aravali.R
import app.util4.SdkUtils

class GoogleNormalLoginLambda(private val fragment: SignupFragment) {
    fun invokeSuspend() {
        if (fragment.isInternetConnected()) {
            fragment.mSignupData?.loginStartTime = System.currentTimeMillis()

            AnalyticsTracker.createEvent("login_started").apply {
                putParam(SignupFragment.TAG, "screen_name")
                putParam(fragment.mSignupData?.loginType, "type")
                putParam(fragment.isInternalLogin, "is_internal_login")
                putParam(fragment.mSource, "source")
                initSession()
            }

            // The client is built lazily and cached on the fragment, so later calls reuse it and
            // keep the same options.
            if (fragment.mGoogleSignInClient == null) {
                // Requests an ID token for the web client id, which is needed for server-side
                // verification, together with the user's email.
                val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(fragment.getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build()

                fragment.mGoogleSignInClient = SdkUtils.createGoogleSignInClient(
                    fragment.requireActivity(), options
                )
            }
            // Runs only when a client exists, so nothing is launched if client creation returned
            // null.
            fragment.mGoogleSignInClient?.apply {
                fragment.mGoogleSignInResultLauncher.launch(signInIntent)
                // Logged as soon as the intent is launched, before the user has picked an account.
                AnalyticsTracker.createEvent("login_google_popup_success").apply {
                    putParam(SignupFragment.TAG, "screen_name")
                    putParam(fragment.isInternalLogin, "is_internal_login")
                    putParam(fragment.mSource, "source")
                    putParam(fragment.mSignupData?.loginType, "type")
                    initSession()
                }
            }
        } else {
            fragment.showNoInternetError("GoogleNormalLoginInitiated")
        }
    }
}
