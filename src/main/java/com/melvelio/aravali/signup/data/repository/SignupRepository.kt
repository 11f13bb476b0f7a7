package com.melvelio.aravali.signup.data.repository

import base.BaseRepository
import com.melvelio.aravali.model.requestBody.SendOtpRequestBody
import com.melvelio.aravali.model.requestBody.VerifyOtpRequestBody
import com.melvelio.aravali.network.RequestResult

/** The signup screen's API calls; each answers a RequestResult (Success with the response body). */
class SignupRepository : BaseRepository() {

    suspend fun sendOtp(loginType: String, countryCode: String, phone: String) = safeApiCall({
        apiService.sendOtp(SendOtpRequestBody(loginToken = phone, countryCode = countryCode, loginMethod = loginType, purpose = "login"))
    }, { RequestResult.Success(it.body()) })

    /** The OTP is sent as a number, as the delete-account check sends it. */
    suspend fun verifyOtp(loginType: String, countryCode: String, phone: String, otp: Int, verificationId: String?) = safeApiCall({
        apiService.verifyOtp(
            token = null,
            verifyOtpRequestBody = VerifyOtpRequestBody(
                loginToken = phone,
                countryCode = countryCode,
                otp = otp,
                loginMethod = loginType,
                purpose = "login",
                verificationId = verificationId
            )
        )
    }, { RequestResult.Success(it.body()) })

    suspend fun getMyProfile() = safeApiCall({ apiService.getMyProfile() }, { RequestResult.Success(it.body()) })
}
