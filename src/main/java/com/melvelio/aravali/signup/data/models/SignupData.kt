package com.melvelio.aravali.signup.data.models

/**
 * What the signup screen keeps about the login under way: its type and sub type, when it and the
 * last OTP request started (ms), and whether the OTP was filled in from the SMS.
 */
data class SignupData(
    var loginType: String? = null,
    var loginSubType: String? = null,
    var loginStartTime: Long? = null,
    var otpTime: Long? = null,
    var isOtpAutoFilled: Boolean = false,
)
