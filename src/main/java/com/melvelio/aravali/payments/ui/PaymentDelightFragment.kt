/*
 * Hosts the post-payment delight screen. On view creation it paints the background gradient and
 * labels the header from the stored user's name and avatar. It also picks a matching motion
 * transition, fades the content in partway through the lottie animation, and attaches
 * DelightAnimationListener. initLoginStuff is called later by DelightTransitionTask after the
 * confetti starts. For guests it wires the login card and starts the redirect countdown, whose
 * finish reads isLoginBtnClicked.
 */
package com.melvelio.aravali.payments.ui

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.config.AppConfig
import app.payment2.PaymentViewModel
import appdata.AppDataManager
import com.melvelio.aravali.R
import com.melvelio.aravali.model.ByPassLoginData
import com.melvelio.aravali.signup.ui.fragments.StringFormatUtils
import com.melvelio.aravali.views.fragments.BaseFragment
import extensions.setOnSafeClickListener
import images.ImageBindingUtils
import listeners.DelightAnimationListener
import show.databinding.FragmentPaymentDelightBinding
import viewbinding.FragmentViewBindingDelegate
import viewbinding.setColors

class PaymentDelightFragment : BaseFragment(R.layout.fragment_payment_delight) {

    /**
     * The binding can be null, so every use goes through ?.let and is skipped when it is absent.
     */
    private val binding by FragmentViewBindingDelegate(FragmentPaymentDelightBinding::class.java, this)
    /**
     * Scoped to the hosting activity, so the delight-done flag set here is seen by anything
     * sharing that activity's view model.
     */
    val communicationViewModel: PaymentViewModel by activityViewModels()
    /**
     * Set when a guest taps login. PaymentCountDownTimer reads it on finish so it does not click
     * the card again.
     */
    internal var isLoginBtnClicked = false

    private val countDownTimers = mutableListOf<PaymentCountDownTimer>()

    companion object {
        const val TAG = "PaymentDelightFragment"

        @JvmStatic
        fun newInstance(): PaymentDelightFragment {
            return PaymentDelightFragment()
        }
    }

    internal fun initLoginStuff() {
        // Each call sets the click listener again and, for guests, starts another six-second
        // timer.
        binding?.let { nonNullBinding ->
            if (AppConfig.isGuestUser()) {
                nonNullBinding.cvLogin.setOnSafeClickListener {
                    loginRequest(
                        ByPassLoginData("subscription_delight_screen"),
                        "subscription_delight_screen",
                        true
                    )
                    isLoginBtnClicked = true
                    StringFormatUtils.sendEvent("internal_login_btn_clicked", "source", "PaymentDelightFragment")
                }
                // Counts down six seconds, then clicks cvLogin unless the user already has.
                countDownTimers.add(PaymentCountDownTimer(nonNullBinding, this).also { it.start() })
            } else {
                // Signed-in users never see the login option.
                nonNullBinding.loginContainer.visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // The gradient goes from fully transparent at the top to the dark colour at 30% of the
            // height, and stays dark to the bottom.
            it.paymentDelightUserBgGradient.setColors(
                intArrayOf(
                    Color.parseColor("#00000000"),
                    Color.parseColor("#191B1F"),
                    Color.parseColor("#191B1F")
                ),
                floatArrayOf(0f, 0.3f, 1f)
            )

            // Transitions are set here only when a user record exists. With no user, the motion
            // layout keeps its default transition.
            val avatar = AppDataManager.getUser()
            if (avatar != null) {
                if (avatar.avatar != null) {
                    // A null, empty or whitespace-only name falls back to the generic avatar
                    // string. Any other name produces the welcome line with the name.
                    it.userHeader.tvUserName.text = if (avatar.name?.trim().isNullOrEmpty()) {
                        getString(R.string.vi_avatar)
                    } else {
                        getString(R.string.welcome_str_with_name, avatar.name.toString())
                    }
                    ImageBindingUtils.loadAvatar(it.userHeader.ivUserImage, avatar.avatar)
                    it.motionLayout.setTransition(2131364721)
                } else {
                    // Without an avatar, both the image and the name are hidden and a different
                    // transition is used.
                    it.userHeader.ivUserImage.visibility = View.GONE
                    it.userHeader.tvUserName.visibility = View.GONE
                    it.motionLayout.setTransition(2131364722)
                }
            }

            // Fades the content in once the lottie animation reaches frame 30
            val listener = ValueAnimator.AnimatorUpdateListener { _ ->
                if (it.lottieView.frame == 30) {
                    it.delightContent.animate()
                        .alpha(1f)
                        .setDuration(1500)
                        .start()
                }
            }
            it.lottieView.addAnimatorUpdateListener(listener)


            // Receives both the binding and this fragment so it can react to the lottie
            // animation's lifecycle events.
            val listener2 = DelightAnimationListener(it, this)
            it.lottieView.addAnimatorListener(listener2)
        }
    }

    override fun onDestroyView() {
        countDownTimers.forEach { it.cancel() }
        countDownTimers.clear()
        super.onDestroyView()
    }
}
