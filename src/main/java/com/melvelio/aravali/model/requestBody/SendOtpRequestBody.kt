package com.melvelio.aravali.model.requestBody

import com.google.gson.annotations.SerializedName

/** Asks the server to send an OTP to a phone number (loginToken) with its country code. */
data class SendOtpRequestBody(
    @SerializedName("login_token") val loginToken: String,
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("login_method") val loginMethod: String,
    @SerializedName("purpose") val purpose: String,
)
