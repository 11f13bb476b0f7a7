/*
 * Runs three unrelated countdowns through one CountDownTimer subclass, ticking every second. Each
 * public constructor fixes the host fragment, a kind code, a payload and a duration. onTick and
 * onFinish branch on kind and cast host and payload back to the types that constructor supplied.
 * The primary constructor is private, so kind and payload types always match. Callers must call
 * start() themselves.
 */
package com.melvelio.aravali.payments.ui

import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.Fragment
import app.config.AppConfig
import com.melvelio.aravali.signup.ui.fragments.SignupFragment
import easypay.appinvoke.actions.EasypayBrowserFragment
import easypay.appinvoke.actions.GAEventManager
import show.databinding.FragmentPaymentDelightBinding
import show.databinding.SignupOtpBinding

// kind 0: login redirect on the payment delight screen, 1: signup OTP resend timer, 2: Easypay OTP auto submission
class PaymentCountDownTimer private constructor(
    val host: Fragment,
    val kind: Int,
    val payload: Any,
    millis: Long,
) : CountDownTimer(millis, 1000L) {

    /**
     * Payment delight login redirect: a fixed six-second countdown with the screen's binding as
     * payload.
     */
    constructor(
        binding: FragmentPaymentDelightBinding,
        delightFragment: PaymentDelightFragment,
    ) : this(delightFragment, 0, binding, 6000L)


    /**
     * Signup OTP resend countdown that runs for the caller-given number of milliseconds.
     */
    constructor(
        timer: Long,
        binding: SignupOtpBinding,
        signupFragment: SignupFragment,
    ) : this(signupFragment, 1, binding, timer)

    /**
     * Easypay OTP auto-submission over eight seconds. The payload is the message shown in front of
     * the remaining seconds.
     */
    constructor(
        fragment: EasypayBrowserFragment,
        message: String,
    ) : this(fragment, 2, message, 8000L)

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> {
                val binding = payload as FragmentPaymentDelightBinding
                // Integer division floors, so with 5400 ms left the label reads 5 secs.
                binding.tvRedirectTimer.text =
                    "Redirecting to login in ${millisUntilFinished / 1000} secs"
            }

            1 -> {
                val binding = payload as SignupOtpBinding
                val frag = host as SignupFragment
                val seconds = millisUntilFinished / 1000
                // Formatting is delegated to the signup fragment, which receives whole seconds.
                val formattedTimerText = frag.formatTime(seconds)
                binding.tvResendOtpTimer.text = formattedTimerText
            }

            2 -> {
                val remainingSecs = millisUntilFinished / 1000

                val msg = payload as String
                // Picks plural or singular: 3000 ms left gives "msg 3 seconds" and 1500 ms gives
                // "msg 1 second". Below 1000 ms the count is 0, so the timer is cancelled, onFinish
                // is called here, once, and the label is blanked.
                val text = when {
                    remainingSecs > 1 -> "$msg $remainingSecs seconds"
                    remainingSecs == 1L -> "$msg $remainingSecs second"
                    else -> {
                        cancel()
                        onFinish()
                        ""
                    }
                }
                val frag = host as EasypayBrowserFragment
                frag.mOtpTimer.text = text
            }
        }
    }

    override fun onFinish() {
        when (kind) {
            0 -> {
                val binding = payload as FragmentPaymentDelightBinding
                val frag = host as PaymentDelightFragment
                // The login card is clicked automatically only when the user has not tapped it
                // already. The card's click listener sets this flag, so the login request is not
                // sent a second time.
                if (!frag.isLoginBtnClicked) {
                    binding.cvLogin.performClick()
                }
                // INVISIBLE hides the redirect text but keeps its layout space.
                binding.tvRedirectTimer.visibility = View.INVISIBLE
            }

            1 -> {
                val binding = payload as SignupOtpBinding
                val frag = host as SignupFragment

                // Replaces the countdown text with a localized string resolved in the fragment's
                // default app language.
                binding.tvResendOtpTimer.text = AppConfig.getLocalizedString(
                    2132018405,
                    frag.requireContext(),
                    frag.mDefaultAppLanguage,
                    null
                )
                // Resending the OTP becomes possible only once the countdown has ended.
                frag.enableResendOtp(true)
            }

            2 -> {
                val frag = host as EasypayBrowserFragment
                frag.startSubmission()
                // The analytics calls below run only when the fragment has an analytics manager.
                // Submission has already started either way.
                if (frag.mAnalyticsManager != null) {
                    frag.mAnalyticsManager.f(true)
                    frag.mAnalyticsManager.i(false)
                    frag.mAnalyticsManager.g(0, false)
                    val manager: GAEventManager = frag.mAnalyticsManager
                    manager.a.put("isPauseButtonTapped", false)
                    com.bumptech.glide.b.M(manager, "AssistAnalytics:isPauseButtonTapped:false")
                }
            }
        }
    }
}
