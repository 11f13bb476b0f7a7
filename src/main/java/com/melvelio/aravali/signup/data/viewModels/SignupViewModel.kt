package com.melvelio.aravali.signup.data.viewModels

import analytics.UserSession
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appdata.AppDataManager
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.melvelio.aravali.model.response.UserAuthTokenResponse
import com.melvelio.aravali.model.response.UserResponse
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.signup.data.models.SendOtpResponse
import com.melvelio.aravali.signup.data.repository.SignupRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The signup screen's logic: sends and verifies the phone OTP through the API and tells the screen
 * what came of it as [Event]s. A verified OTP's token is kept as the session's token.
 */
class SignupViewModel : ViewModel() {
    private val repository = SignupRepository()
    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 16)
    val events: SharedFlow<Event> = _events

    fun sendOtp(loginType: String, countryCode: String, phone: String) {
        viewModelScope.launch {
            val result = repository.sendOtp(loginType, countryCode, phone)
            val verificationId = ((result as? RequestResult.Success<*>)?.data as? SendOtpResponse)?.verificationId
            if (verificationId != null) {
                _events.emit(Event.OtpCodeSentBackendSuccess(verificationId))
            } else {
                _events.emit(Event.OtpCodeSentBackendFailure(codeOf(result), messageOf(result)))
            }
        }
    }

    fun verifyOtp(loginType: String, countryCode: String, phone: String, otp: Int, verificationId: String?) {
        viewModelScope.launch {
            val result = repository.verifyOtp(loginType, countryCode, phone, otp, verificationId)
            val response = (result as? RequestResult.Success<*>)?.data as? UserAuthTokenResponse
            if (response?.token != null) {
                UserSession.saveToken(response.token)
                response.user?.let { AppDataManager.saveUser(it) }
                _events.emit(Event.OtpVerifySuccess(response))
            } else {
                _events.emit(Event.OtpVerifyFailure(codeOf(result), messageOf(result)))
            }
        }
    }

    /**
     * The Google account's sign-in with the server: the API has no Google sign-in that trades the
     * account for a session token, so it is reported as not available.
     */
    fun loginWithGoogle(account: GoogleSignInAccount) {
        viewModelScope.launch {
            _events.emit(Event.AuthenticationFailure(UnsupportedOperationException("Google sign-in is not available (${account.email})")))
        }
    }

    /** One-tap's Google ID token: like the Google account, the API takes none, so it is reported as not available. */
    fun loginWithGoogleIdToken(credential: GoogleIdTokenCredential) {
        viewModelScope.launch {
            _events.emit(Event.AuthenticationFailure(UnsupportedOperationException("Google sign-in is not available (${credential.id})")))
        }
    }

    /**
     * Takes Facebook's login answer through [callbackManager]: a cancelled or failed login is an authentication
     * failure, and so is a Facebook account, which the API takes none of.
     */
    fun getFacebookCallbackManager(callbackManager: CallbackManager) {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) = fail(UnsupportedOperationException("Facebook sign-in is not available"))

            override fun onCancel() = fail(FacebookException("Facebook sign-in was cancelled"))

            override fun onError(error: FacebookException) = fail(error)

            private fun fail(error: Exception) {
                viewModelScope.launch { _events.emit(Event.AuthenticationFailure(error)) }
            }
        })
    }

    /** A finished login clears the logged-out mark and counts the login. */
    fun onLoginCompleted() {
        AppDataManager.setLogoutClicked(false)
        AppDataManager.incrementUserSuccessfulLoginCount()
    }

    private fun codeOf(result: Any?): Int = (result as? RequestResult.ApiError)?.code ?: -1

    /** The server's error_message when its error body has one, else what the failure says. */
    private fun messageOf(result: Any?): String = when (result) {
        is RequestResult.ApiError -> result.message?.let { runCatching { JSONObject(it).optString("error_message", it) }.getOrDefault(it) } ?: ""
        is RequestResult.Error -> result.exception.message ?: result.exception.toString()
        else -> ""
    }

    sealed class Event {
        data class OnboardingDataApiSuccess(val onboardingData: UserResponse?) : Event()
        object OnboardingDataApiFailure : Event()
        data class OtpCodeSentFirebaseSuccess(val verificationId: String) : Event()
        object PhoneLoginFirebaseSuccess : Event()
        data class OtpCodeSentBackendSuccess(val verificationId: String) : Event()
        data class OtpCodeSentBackendFailure(val code: Int, val message: String) : Event()
        data class OtpVerifySuccess(val response: UserAuthTokenResponse) : Event()
        data class OtpVerifyFailure(val code: Int, val message: String) : Event()
        object GoogleNormalLoginSuccess : Event()
        object GoogleCredentialSuccess : Event()
        object GoogleVerifyEmailSuccess : Event()
        data class GoogleVerifyEmailFailure(val message: String) : Event()
        object FacebookLoginSuccess : Event()
        data class TrueCallerLoginSuccess(val response: UserAuthTokenResponse) : Event()
        data class TrueCallerLoginFailure(val message: String) : Event()
        object PostUserLanguageSuccess : Event()
        object PostUserLanguageFailure : Event()
        object CustomAuthSuccess : Event()
        object AccountExists : Event()
        data class AuthenticationFailure(val authErrorObject: Exception) : Event()
    }
}
