package com.melvelio.aravali.signup.ui.fragments

import analytics.AnalyticsTracker
import com.melvelio.aravali.signup.data.viewModels.SignupViewModel
import utils.CommonUtil

// Shows the OTP error, then reports it as both "login_otp_verify_failure" and "login_denied".
internal fun SignupFragment.onOtpVerifyFailure(event: SignupViewModel.Event.OtpVerifyFailure) {
    // Reset before the binding check, so a new attempt is allowed even when the view is already
    // gone.
    isLoginInProgress = false
    val binding = mBinding
    // A null binding means the view is destroyed; then only the toast, keyboard hiding and
    // analytics run.
    if (binding != null) {
        val view = binding.tvOtpError
        view.visibility = 0
        view.text = event.message
        setSubmitOtpButtonState(false)
    }
    showToast(event.message, 0)
    // Throws if the fragment is no longer attached to an activity.
    val activity = requireActivity()
    CommonUtil.hideKeyboard(activity)

    val verifyFailureEvent = AnalyticsTracker.newEvent("login_otp_verify_failure")
    verifyFailureEvent.addProperty(SignupFragment.TAG, "screen_name")
    // A null mSignupData sends null for both type and is_autofilled.
    verifyFailureEvent.addProperty(mSignupData?.loginType, "type")
    verifyFailureEvent.addProperty(mSignupData?.isOtpAutoFilled, "is_autofilled")
    verifyFailureEvent.addProperty(event.code, "status_code")
    verifyFailureEvent.addProperty(event.message, "error_message")
    verifyFailureEvent.addProperty(isInternalLogin, "is_internal_login")
    verifyFailureEvent.addProperty(mSource, "source")
    verifyFailureEvent.send()

    // Same properties as the event above; keep the two lists in step.
    val deniedEvent = AnalyticsTracker.newEvent("login_denied")
    deniedEvent.addProperty(SignupFragment.TAG, "screen_name")
    deniedEvent.addProperty(mSignupData?.loginType, "type")
    deniedEvent.addProperty(mSignupData?.isOtpAutoFilled, "is_autofilled")
    deniedEvent.addProperty(event.code, "status_code")
    deniedEvent.addProperty(event.message, "error_message")
    deniedEvent.addProperty(isInternalLogin, "is_internal_login")
    deniedEvent.addProperty(mSource, "source")
    deniedEvent.send()
}
