/*
 * Handles a failed OTP check. It clears the login-in-progress flag, shows the error text under the
 * OTP field, and sets the submit button state to false. It then shows a toast, hides the keyboard,
 * and sends two analytics events with the same seven parameters.
 */
package com.melvelio.aravali.signup.ui.fragments

import analytics.AnalyticsTracker
import com.melvelio.aravali.signup.data.viewModels.SignupViewModel
import utils.CommonUtil

// Shows the OTP error, then reports it as both "login_otp_verify_failure" and "login_denied".
internal fun SignupFragment.onOtpVerifyFailure(event: SignupViewModel.Event.OtpVerifyFailure) {
    // Cleared before the binding check, so the flag is reset even when the view binding is null.
    isLoginInProgress = false
    val binding = mBinding
    // With a null binding, the inline error and button update are skipped, but the toast, keyboard
    // hiding and analytics still run.
    if (binding != null) {
        val view = binding.tvOtpError
        view.visibility = 0
        view.text = event.message
        setSubmitOtpButtonState(false)
    }
    showToast(event.message, 0)
    val activity = requireActivity()
    CommonUtil.hideKeyboard(activity)

    val verifyFailureEvent = AnalyticsTracker.createEvent("login_otp_verify_failure")
    verifyFailureEvent.putParam(SignupFragment.TAG, "screen_name")
    // When mSignupData is null, the type and is_autofilled parameters are passed as null.
    verifyFailureEvent.putParam(mSignupData?.loginType, "type")
    verifyFailureEvent.putParam(mSignupData?.isOtpAutoFilled, "is_autofilled")
    verifyFailureEvent.putParam(event.code, "status_code")
    verifyFailureEvent.putParam(event.message, "error_message")
    verifyFailureEvent.putParam(isInternalLogin, "is_internal_login")
    verifyFailureEvent.putParam(mSource, "source")
    verifyFailureEvent.send()

    val deniedEvent = AnalyticsTracker.createEvent("login_denied")
    deniedEvent.putParam(SignupFragment.TAG, "screen_name")
    deniedEvent.putParam(mSignupData?.loginType, "type")
    deniedEvent.putParam(mSignupData?.isOtpAutoFilled, "is_autofilled")
    deniedEvent.putParam(event.code, "status_code")
    deniedEvent.putParam(event.message, "error_message")
    deniedEvent.putParam(isInternalLogin, "is_internal_login")
    deniedEvent.putParam(mSource, "source")
    deniedEvent.send()
}
