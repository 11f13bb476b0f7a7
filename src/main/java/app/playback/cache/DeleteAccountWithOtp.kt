/*
 * Sends a delete-account OTP check to the API through the repository's safeApiCall and returns the
 * response unchanged. The login mode picks the request shape: "email" puts the phone argument in
 * the email field, and any other mode sends it as loginToken with the phone_number method.
 */
package app.playback.cache

import com.melvelio.aravali.model.requestBody.VerifyOtpRequestBody

suspend fun PlayerSettingsRepository.deleteAccountWithOtp(
    loginMode: String,
    phone: String,
    countryCode: String,
    otpCode: String,
    verificationId: String,
    token: String
) = safeApiCall({
    if (loginMode == "email")
        // otpCode.toInt() throws on non-digit text such as "12a4", and leading zeros are lost, so
        // "0123" is sent as 123.
        apiService.verifyOtp(
            token = "jwt $token",
            verifyOtpRequestBody = VerifyOtpRequestBody(
                email = phone,
                countryCode = countryCode,
                otp = otpCode.toInt(),
                loginMethod = "email",
                purpose = "delete_account",
                verificationId = verificationId
            )
        )
    else
        apiService.verifyOtp(
            token = "jwt $token",
            verifyOtpRequestBody = VerifyOtpRequestBody(
                loginToken = phone,
                countryCode = countryCode,
                otp = otpCode.toInt(),
                loginMethod = "phone_number",
                purpose = "delete_account",
                verificationId = verificationId
            )
        )
}, { it })
