package com.melvelio.aravali.model.requestBody

import com.google.gson.annotations.SerializedName

/** An OTP check: the code sent to a phone number (loginToken) or an email, with the id its sending gave. */
data class VerifyOtpRequestBody(
    @SerializedName("login_token") val loginToken: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("otp") val otp: Int,
    @SerializedName("login_method") val loginMethod: String,
    @SerializedName("purpose") val purpose: String,
    @SerializedName("verification_id") val verificationId: String?,
)
