/*
 * Runs Google one-tap sign-in for a SignupFragment through the Credential Manager, suspending
 * until the user responds. It logs login_started, builds a Google ID option carrying a hashed
 * random nonce, and requests a credential. A successful response goes to handleGoogleOneTapSignIn.
 * If the user cancels, the login-in-progress flag is cleared; any other failure falls back to
 * startGoogleNormalLogin. When offline it shows a no-internet error instead.
 */
package com.melvelio.aravali.signup.ui.fragments

import analytics.AnalyticsTracker
import analytics.event
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.melvelio.aravali.R
import preferences.AppDataManager
import java.security.MessageDigest
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

class GoogleOneTapLoginLambda(private val fragment: SignupFragment) {
    suspend fun invokeSuspend() {
        if (fragment.isInternetConnected()) {
            fragment.mSignupData?.loginStartTime = System.currentTimeMillis()

            AnalyticsTracker.event("login_started").apply {
                putParam(SignupFragment.TAG, "screen_name")
                putParam(fragment.mSignupData?.loginType, "type")
                putParam(fragment.mSignupData?.loginSubType, "sub_type")
                putParam(fragment.isInternalLogin, "is_internal_login")
                putParam(fragment.mSource, "source")
                initSession()
            }
            val credentialManager: CredentialManager = CredentialManager.create(fragment.requireActivity())
            // A new random nonce is made for each attempt; only its SHA-256 hex form leaves this
            // method, and the plain value stays local.
            val nonce = UUID.randomUUID().toString()
            val bytes = nonce.toByteArray()
            val md = MessageDigest.getInstance("SHA-256")
            val digest = md.digest(bytes)
            var hashedNonce = ""

            // Hex encoding of the SHA-256 digest of the random nonce
            for (i in digest.indices) {
                // Each of the 32 digest bytes becomes two lowercase hex digits, giving a
                // 64-character string; a byte of -1 formats as "ff" because Byte values are
                // treated as unsigned by %x.
                hashedNonce += "%02x".format(digest[i])
            }

            val googleIdOptionBuilder = GetGoogleIdOption.Builder()
                .setServerClientId(fragment.getString(R.string.default_web_client_id))
                .setFilterByAuthorizedAccounts(!AppDataManager.UserSessionCompanion.isLogoutClicked())
                .setNonce(hashedNonce)
                .build()
            val googleIdOption2 =
                googleIdOptionBuilder

            val googleOptionsList = ArrayList<GetGoogleIdOption>()
            googleOptionsList.add(googleIdOption2)

            // Credential request carrying the Google ID option
            val request: GetCredentialRequest = GetCredentialRequest(googleOptionsList.toList())

            try {
                // Logged before the credential request is made, so it marks the attempt to show
                // the popup rather than a successful sign-in.
                AnalyticsTracker.event("login_google_popup_success").apply {
                    putParam(SignupFragment.TAG, "screen_name")
                    putParam(fragment.mSignupData?.loginType, "type")
                    putParam(fragment.mSignupData?.loginSubType, "sub_type")
                    putParam(fragment.isInternalLogin, "is_internal_login")
                    putParam(fragment.mSource, "source")
                    initSession()
                }
                // Suspends until the user picks an account, dismisses the popup, or the request
                // fails.
                val result: GetCredentialResponse = credentialManager.getCredential(
                    fragment.requireContext(),
                    request
                )

                fragment.handleGoogleOneTapSignIn(result)
            } catch (e: CancellationException) {
                // Coroutine cancellation is rethrown so it propagates as usual and is not treated
                // as a login failure or a reason to fall back.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                AnalyticsTracker.event("login_google_popup_failure").apply {
                    putParam(SignupFragment.TAG, "screen_name")
                    putParam(fragment.mSignupData?.loginType, "type")
                    putParam(fragment.mSignupData?.loginSubType, "sub_type")
                    putParam(e.message, "error_message")
                    putParam(fragment.isInternalLogin, "is_internal_login")
                    putParam(fragment.mSource, "source")
                    initSession()
                }

                // GetCredentialCancellationException is not a coroutine CancellationException, so
                // a user dismissal lands here and only clears the in-progress flag.
                when (e) {
                    is GetCredentialCancellationException -> {
                        fragment.isLoginInProgress = false
                    }
                    else -> {
                        fragment.startGoogleNormalLogin()
                    }
                }
            }
        } else {
            fragment.showNoInternetError("GoogleOneTapLoginInitiated")
        }
    }
}
