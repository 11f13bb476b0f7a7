package com.melvelio.aravali.signup.ui.fragments

import android.content.Intent
import android.os.CountDownTimer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.events2.EventBus
import app.events2.EventPayload
import app.login.InternalLoginDialog
import app.util4.SdkUtils
import appdata.AppDataManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.facebook.CallbackManager
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.melvelio.aravali.R
import com.melvelio.aravali.model.ByPassLoginData
import com.melvelio.aravali.signup.data.models.SignupData
import com.melvelio.aravali.signup.data.viewModels.SignupViewModel
import com.melvelio.aravali.signup.ui.activities.SignupActivity
import com.melvelio.aravali.views.fragments.BaseFragment
import com.melvelio.aravali.views.widgets.SlideViewLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.CountryCodeAdapter
import show.databinding.SignupOtpBinding
import timber.log.Timber
import viewutils.setOnSafeClickListener

/**
 * The sign-in screen: a phone number with its country code gets an OTP from the server, and the OTP
 * entered is verified; a verified OTP signs in (the view model keeps the token) and the app
 * restarts, or, inside an InternalLoginDialog, the dialog closes. The country code opens the country code
 * sheet, whose pick replaces it. Google's sign-in tries one-tap (Credential Manager) first, then its client;
 * Facebook's runs through its LoginManager; the server takes neither account. Arguments: "is_internal_login", "source".
 */
class SignupFragment : BaseFragment() {
    var mBinding: SignupOtpBinding? = null
    val vm: SignupViewModel by viewModels()

    @JvmField
    var mSignupData: SignupData? = SignupData()

    @JvmField
    var isInternalLogin: Boolean = false

    @JvmField
    var mSource: String? = null

    var mDefaultAppLanguage: String? = null
    var isPressAgainToExitShown = false
    var isLoginInProgress = false

    var mGoogleSignInClient: GoogleSignInClient? = null

    @JvmField
    var mGoogleSignInAccount: GoogleSignInAccount? = null

    /** Google's sign-in screen; its account goes to the view model, a failure or cancel is shown. */
    val mGoogleSignInResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            val account = if (task.isSuccessful) task.result else null
            if (account != null) {
                mGoogleSignInAccount = account
                vm.loginWithGoogle(account)
            } else {
                onLoginFailure(task.exception?.message)
            }
        }

    /** The country code sheet last opened (ShowCountryCodeSheet); closed once a country is picked. */
    @JvmField
    var mCountryCodeBottomSheet: DialogFragment? = null

    /** The OTP resend countdown running (OtpCountdownStarter). */
    @JvmField
    var mOtpCountDownTimer: CountDownTimer? = null

    /** Takes Facebook's login answer back from its screen (FacebookLoginLambda, SignupViewModel.getFacebookCallbackManager). */
    val mFacebookCallbackManager: CallbackManager = CallbackManager.Factory.create()

    /** The id the send-OTP answer gave, sent back with the OTP. */
    private var mVerificationId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isInternalLogin = arguments?.getBoolean("is_internal_login", false) ?: false
        mSource = arguments?.getString("source")
        mDefaultAppLanguage = AppDataManager.getAppLanguage().code
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SignupOtpBinding.inflate(inflater, container, false)
        mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One button: it sends the OTP while the phone step shows, and verifies it on the OTP step.
        mBinding?.actionButton?.setOnSafeClickListener {
            if (mBinding?.otpLayout?.visibility == View.VISIBLE) submitOtp() else sendOtpClicked()
        }
        mBinding?.googleLoginButton?.setOnSafeClickListener {
            mSignupData?.loginType = LOGIN_TYPE_GOOGLE
            viewLifecycleOwner.lifecycleScope.launch { GoogleOneTapLoginLambda(this@SignupFragment).invokeSuspend() }
        }
        mBinding?.facebookLoginButton?.setOnSafeClickListener { FacebookLoginLambda(this).invokeSuspend() }
        mBinding?.tvCountryCode?.setOnSafeClickListener { showCountryCodeSheet() }
        mBinding?.tvResendOtpTimer?.setOnSafeClickListener {
            if (it.isEnabled) {
                enableResendOtp(false)
                sendOtp(mSignupData?.loginType ?: LOGIN_TYPE_PHONE)
            }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(CountryCodeAdapter.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            mBinding?.tvCountryCode?.text = result.getString(CountryCodeAdapter.KEY_DIAL_CODE)
            mCountryCodeBottomSheet?.dismiss()
        }
        val collector = signupEventCollector()
        viewLifecycleOwner.lifecycleScope.launch { vm.events.collect { collector(it) } }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mOtpCountDownTimer?.cancel()
        mBinding = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun showCountryCodeSheet() {
        viewLifecycleOwner.lifecycleScope.launch(block = ShowCountryCodeSheet(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The resend line while the countdown runs: "Resend OTP in 00:30". */
    fun formatTime(seconds: Long): String = getString(R.string.resend_otp_in, "%02d:%02d".format(seconds / 60, seconds % 60))

    /** Lets the resend line send the OTP again (the countdown ended), or not (it was just sent). */
    fun enableResendOtp(enable: Boolean) {
        mBinding?.tvResendOtpTimer?.isEnabled = enable
    }

    /** Google's sign-in screen, after one-tap found no account to offer. */
    fun startGoogleNormalLogin() = GoogleNormalLoginLambda(this).invokeSuspend()

    /** One-tap's answer: a Google ID token goes to the view model; any other credential is a failed sign-in. */
    fun handleGoogleOneTapSignIn(result: GetCredentialResponse) {
        val credential = result.credential
        if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            vm.loginWithGoogleIdToken(GoogleIdTokenCredential.createFrom(credential.data))
        } else {
            onLoginFailure(getString(R.string.sign_in_failed))
        }
    }

    fun isInternetConnected(): Boolean = SdkUtils.isInternetConnected(context)

    /** [where] names the action that needed the connection. */
    fun showNoInternetError(where: String) {
        Timber.d("$TAG no internet at $where")
        showToast(getString(R.string.no_internet_connection), 0)
    }

    fun onBackPressed() {
        viewLifecycleOwner.lifecycleScope.launch { PressAgainToExitLambda(this@SignupFragment).invokeSuspend() }
    }

    /** Slides [from] out to the left and [to] in from the right. */
    fun slideTransitionRL(from: SlideViewLayout?, to: SlideViewLayout?) {
        if (from == null || to == null) return
        from.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_left))
        from.visibility = View.GONE
        to.visibility = View.VISIBLE
        to.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right))
    }

    private fun sendOtpClicked() {
        if (!isInternetConnected()) {
            showNoInternetError("SendPhoneOtpButtonClicked")
            return
        }
        mSignupData?.loginStartTime = System.currentTimeMillis()
        mSignupData?.otpTime = System.currentTimeMillis()
        mSignupData?.loginType = LOGIN_TYPE_PHONE
        setSendOtpButtonState(true)
        sendOtp(LOGIN_TYPE_PHONE)
    }

    /** Asks for an OTP to the number entered, whitespace taken out, with the country code shown. */
    fun sendOtp(loginType: String) {
        val binding = mBinding ?: return
        val phone = binding.loginInput.text?.toString().orEmpty().replace(Regex("\\s"), "")
        vm.sendOtp(loginType, binding.tvCountryCode.text.toString(), phone)
    }

    private fun submitOtp() {
        val binding = mBinding ?: return
        val otp = binding.otpEditText.text?.toString()?.trim()?.toIntOrNull()
        if (otp == null) {
            binding.tvOtpError.visibility = View.VISIBLE
            binding.tvOtpError.text = getString(R.string.invalid_otp)
            return
        }
        if (!isInternetConnected()) {
            showNoInternetError("SubmitOtpButtonClicked")
            return
        }
        isLoginInProgress = true
        binding.tvOtpError.visibility = View.GONE
        setSubmitOtpButtonState(true)
        val phone = binding.loginInput.text?.toString().orEmpty().replace(Regex("\\s"), "")
        vm.verifyOtp(mSignupData?.loginType ?: LOGIN_TYPE_PHONE, binding.tvCountryCode.text.toString(), phone, otp, mVerificationId)
    }

    fun setSendOtpButtonState(loading: Boolean) = toggleLoading(loading)

    fun setSubmitOtpButtonState(loading: Boolean) = toggleLoading(loading)

    @Suppress("UNCHECKED_CAST")
    private fun toggleLoading(loading: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch(block = LoadingStateToggle(this, loading, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The OTP step for the id an OTP was sent with: slid in if hidden, emptied, the button set to verify. */
    private fun changeTypeAndInitOtpScreen(otpId: String) {
        val binding = mBinding ?: return
        if (binding.otpLayout.visibility == View.GONE) {
            slideTransitionRL(binding.loginLayout, binding.otpLayout)
        }
        initOtpScreen(otpId)
    }

    fun initOtpScreen(otpId: String) {
        mVerificationId = otpId
        val binding = mBinding ?: return
        binding.otpEditText.setText("")
        binding.tvOtpError.visibility = View.GONE
        binding.actionContent.text = getString(R.string.verify_otp)
        binding.otpEditText.requestFocus()
    }

    fun onOtpCodeSentBackendSuccess(event: SignupViewModel.Event.OtpCodeSentBackendSuccess) {
        setSendOtpButtonState(false)
        changeTypeAndInitOtpScreen(event.verificationId)
        startOtpCountdown()
    }

    fun onOtpCodeSentFirebaseSuccess(event: SignupViewModel.Event.OtpCodeSentFirebaseSuccess) {
        setSendOtpButtonState(false)
        changeTypeAndInitOtpScreen(event.verificationId)
        startOtpCountdown()
    }

    /** The resend line counts down from the OTP just sent (OtpCountdownStarter); at its end the OTP can be sent again. */
    @Suppress("UNCHECKED_CAST")
    private fun startOtpCountdown() {
        viewLifecycleOwner.lifecycleScope.launch(block = OtpCountdownStarter(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun onOtpCodeSentBackendFailure(event: SignupViewModel.Event.OtpCodeSentBackendFailure) {
        onLoginFailure(event.message)
    }

    fun onOtpVerifySuccess(@Suppress("UNUSED_PARAMETER") event: SignupViewModel.Event.OtpVerifySuccess) = onLoginSuccess()

    fun onPhoneLoginFirebaseSuccess() = onLoginSuccess()

    fun onGoogleNormalLoginSuccess() = onLoginSuccess()

    fun onGoogleCredentialSuccess() = onLoginSuccess()

    fun onGoogleVerifyEmailSuccess() = onLoginSuccess()

    fun onFacebookLoginSuccess() = onLoginSuccess()

    fun onTrueCallerLoginSuccess(@Suppress("UNUSED_PARAMETER") event: SignupViewModel.Event.TrueCallerLoginSuccess) = onLoginSuccess()

    fun onCustomAuthSuccess() = onLoginSuccess()

    fun onPostUserLanguageSuccess() = onLoginSuccess()

    fun onOnboardingSuccess(onboardingData: com.melvelio.aravali.model.response.UserResponse?) {
        onboardingData?.user?.let { AppDataManager.saveUser(it) }
        onLoginSuccess()
    }

    fun onOnboardingFailure() = onLoginFailure(null)

    fun onPostUserLanguageFailure() = onLoginFailure(null)

    fun onGoogleVerifyEmailFailure(event: SignupViewModel.Event.GoogleVerifyEmailFailure) = onLoginFailure(event.message)

    fun onTrueCallerLoginFailure(event: SignupViewModel.Event.TrueCallerLoginFailure) = onLoginFailure(event.message)

    fun onAuthError(authErrorObject: Exception) = onLoginFailure(authErrorObject.message)

    fun onAccountExists() = onLoginFailure(null)

    /** Logs the login, then restarts the app signed in, or hands on the waiting action and closes the login dialog it runs in. */
    @Suppress("UNCHECKED_CAST")
    private fun onLoginSuccess() {
        isLoginInProgress = false
        setSubmitOtpButtonState(false)
        viewLifecycleOwner.lifecycleScope.launch(block = LoginSuccessTracker(this, null) as suspend CoroutineScope.() -> Unit)
        if (isInternalLogin) {
            // The action that waited for this login is posted under its event type (BaseActivity.loginRequest).
            arguments?.getParcelable<ByPassLoginData>("login_data")?.let { data -> data.rxEventType?.let { EventBus.post(EventPayload(it, data)) } }
            (parentFragment as? InternalLoginDialog)?.dismissDialog()
        } else {
            (activity as? SignupActivity)?.restartApp()
        }
    }

    private fun onLoginFailure(message: String?) {
        isLoginInProgress = false
        mBinding?.takeIf { it.nextSlideLayout.visibility == View.VISIBLE }?.let {
            it.nextSlideLayout.visibility = View.GONE
            it.currentSlideLayout.visibility = View.VISIBLE
        }
        setSendOtpButtonState(false)
        showToast(if (message.isNullOrEmpty()) getString(R.string.something_went_wrong) else message, 0)
    }

    companion object {
        const val TAG = "SignupFragment"

        /** The login method the server takes for a phone number. */
        const val LOGIN_TYPE_PHONE = "phone_number"
        const val LOGIN_TYPE_GOOGLE = "google"
    }
}
