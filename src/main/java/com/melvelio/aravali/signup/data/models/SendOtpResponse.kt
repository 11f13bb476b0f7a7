package com.melvelio.aravali.signup.data.models

import com.google.gson.annotations.SerializedName

/** The send-OTP answer: the id that the verify-OTP request brings back. */
data class SendOtpResponse(
    @SerializedName("verification_id") val verificationId: String?,
)
