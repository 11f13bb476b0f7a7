/*
 * Builds the suspend lambda that routes each SignupViewModel event to the fragment's matching
 * handler. Onboarding results, AccountExists and AuthenticationFailure are handled directly inside
 * the collector's own coroutine. Every other event is handed to a new coroutine on the view
 * lifecycle scope, and most of those first log their name through Timber. Because launch returns
 * at once, the collector can take the next event before the previous handler finishes. Handlers on
 * the view scope are cancelled when the fragment's view is destroyed.
 */
package com.melvelio.aravali.signup.ui.fragments

import androidx.lifecycle.lifecycleScope
import com.melvelio.aravali.signup.data.viewModels.SignupViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

// Collector for the view model's events; most handlers run on the view's lifecycle scope.
internal fun SignupFragment.signupEventCollector(): suspend (SignupViewModel.Event) -> Unit = { event ->
    when (event) {
        is SignupViewModel.Event.OnboardingDataApiSuccess -> onOnboardingSuccess(event.onboardingData)
        is SignupViewModel.Event.OnboardingDataApiFailure -> onOnboardingFailure()
        is SignupViewModel.Event.OtpCodeSentFirebaseSuccess -> {
            // Reading viewLifecycleOwner throws while the fragment has no view, so every launching
            // branch needs the view to exist when its event arrives.
            viewLifecycleOwner.lifecycleScope.launch { onOtpCodeSentFirebaseSuccess(event) }
        }
        is SignupViewModel.Event.PhoneLoginFirebaseSuccess -> {
            // This branch, like the three OTP-sent branches, writes no log line before launching.
            viewLifecycleOwner.lifecycleScope.launch { onPhoneLoginFirebaseSuccess() }
        }
        is SignupViewModel.Event.OtpCodeSentBackendSuccess -> {
            // Backend OTP sending has separate success and failure handlers, and both receive the
            // event itself.
            viewLifecycleOwner.lifecycleScope.launch { onOtpCodeSentBackendSuccess(event) }
        }
        is SignupViewModel.Event.OtpCodeSentBackendFailure -> {
            viewLifecycleOwner.lifecycleScope.launch { onOtpCodeSentBackendFailure(event) }
        }
        is SignupViewModel.Event.OtpVerifySuccess -> {
            // Each log line is the fragment TAG followed by a space and the event name.
            Timber.d(SignupFragment.TAG + " OtpVerifySuccess")
            viewLifecycleOwner.lifecycleScope.launch { onOtpVerifySuccess(event) }
        }
        is SignupViewModel.Event.OtpVerifyFailure -> {
            Timber.d(SignupFragment.TAG + " OtpVerifyFailure")
            // onOtpVerifyFailure resets isLoginInProgress and sends both failure analytics events.
            viewLifecycleOwner.lifecycleScope.launch { onOtpVerifyFailure(event) }
        }
        is SignupViewModel.Event.GoogleNormalLoginSuccess -> {
            Timber.d(SignupFragment.TAG + " GoogleNormalLoginSuccess")
            // The Google and Facebook success handlers take no arguments, so any data in those
            // events is not passed on from here.
            viewLifecycleOwner.lifecycleScope.launch { onGoogleNormalLoginSuccess() }
        }
        is SignupViewModel.Event.GoogleCredentialSuccess -> {
            Timber.d(SignupFragment.TAG + " GoogleCredentialSuccess")
            viewLifecycleOwner.lifecycleScope.launch { onGoogleCredentialSuccess() }
        }
        is SignupViewModel.Event.GoogleVerifyEmailSuccess -> {
            Timber.d(SignupFragment.TAG + " GoogleVerifyEmailSuccess")
            viewLifecycleOwner.lifecycleScope.launch { onGoogleVerifyEmailSuccess() }
        }
        is SignupViewModel.Event.GoogleVerifyEmailFailure -> {
            Timber.d(SignupFragment.TAG + " GoogleVerifyEmailFailure")
            // Only the failure case of Google email verification passes the event to its handler.
            viewLifecycleOwner.lifecycleScope.launch { onGoogleVerifyEmailFailure(event) }
        }
        is SignupViewModel.Event.FacebookLoginSuccess -> {
            Timber.d(SignupFragment.TAG + " FacebookLoginSuccess")
            viewLifecycleOwner.lifecycleScope.launch { onFacebookLoginSuccess() }
        }
        is SignupViewModel.Event.TrueCallerLoginSuccess -> {
            Timber.d(SignupFragment.TAG + " TrueCallerLoginSuccess")
            // Both TrueCaller handlers receive the event itself.
            viewLifecycleOwner.lifecycleScope.launch { onTrueCallerLoginSuccess(event) }
        }
        is SignupViewModel.Event.TrueCallerLoginFailure -> {
            Timber.d(SignupFragment.TAG + " TrueCallerLoginFailure")
            viewLifecycleOwner.lifecycleScope.launch { onTrueCallerLoginFailure(event) }
        }
        is SignupViewModel.Event.PostUserLanguageSuccess -> {
            Timber.d(SignupFragment.TAG + " PostUserLanguageSuccess")
            // The results of posting the user's language carry no data to their handlers.
            viewLifecycleOwner.lifecycleScope.launch { onPostUserLanguageSuccess() }
        }
        is SignupViewModel.Event.PostUserLanguageFailure -> {
            Timber.d(SignupFragment.TAG + " PostUserLanguageFailure")
            viewLifecycleOwner.lifecycleScope.launch { onPostUserLanguageFailure() }
        }
        is SignupViewModel.Event.CustomAuthSuccess -> {
            Timber.d(SignupFragment.TAG + " CustomAuthSuccess")
            viewLifecycleOwner.lifecycleScope.launch { onCustomAuthSuccess() }
        }
        is SignupViewModel.Event.AccountExists -> onAccountExists()
        is SignupViewModel.Event.AuthenticationFailure -> onAuthError(event.authErrorObject)
    }
}
