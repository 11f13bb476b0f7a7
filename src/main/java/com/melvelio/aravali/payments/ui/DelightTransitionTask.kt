/*
 * Sequences the payment delight screen's closing animations as Runnables. The kind 0 task picks
 * and plays a motion-layout transition, then hands the layout a kind 1 task. The kind 1 task fires
 * confetti and wires up login. Three seconds later it either notifies the activity-scoped view
 * model (for guests) or fades the motion layout out. The two constructors take the same arguments
 * in swapped order, and that order alone selects the kind.
 */
package com.melvelio.aravali.payments.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.motion.widget.c1
import androidx.constraintlayout.motion.widget.q
import androidx.lifecycle.lifecycleScope
import app.config.AppConfig
import appdata.AppDataManager
import com.melvelio.aravali.R
import com.melvelio.aravali.freeTrial.FragmentCallbacks
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.core.emitter.a
import nl.dionsegijn.konfetti.xml.a
import show.databinding.FragmentPaymentDelightBinding
import java.util.concurrent.TimeUnit

// kind 0: plays the motion transition, 1: runs confetti and the follow-up once the transition completes
class DelightTransitionTask private constructor(
    val host: PaymentDelightFragment,
    val kind: Int,
    val binding: FragmentPaymentDelightBinding,
) : Runnable {

    /**
     * Binding first, then fragment, selects kind 0.
     */
    constructor(binding: FragmentPaymentDelightBinding, fragment: PaymentDelightFragment) : this(
        fragment,
        0,
        binding
    )

    /**
     * Fragment first, then binding, selects kind 1.
     */
    constructor(fragment: PaymentDelightFragment, binding: FragmentPaymentDelightBinding) : this(
        fragment,
        1,
        binding
    )

    override fun run() {
        if (kind == 0) {
            val p = host
            val b = binding
            // Guests get the fullscreen transition. Signed-in users get one of two transitions
            // depending on whether an avatar is set; a missing user counts as having no avatar.
            val transitionId = if (AppConfig.isGuestUser()) {
                R.id.fullscreentries
            } else {
                val user = AppDataManager.getUser()
                if (user?.avatar != null) 2131364718 else 2131364719
            }
            b.motionLayout.setTransition(transitionId)
            b.motionLayout.q(1f)
            // The follow-up is built fragment-first, which makes it the kind 1 confetti step.
            b.motionLayout.c1 = DelightTransitionTask(p, b)
        } else {
            // Launched in the view lifecycle scope, so the delay and everything after it are
            // cancelled if the fragment's view is destroyed.
            host.viewLifecycleOwner.lifecycleScope.launch {
                val sizes = listOf(ao.e_2.e, ao.e_2.f)
                val shapes = listOf(ao.b(), ao.c_2.a)
                val gradientColors = listOf(16572810, 16740973, 16003181, 11832815)
                val emitterConfig = Zn.b(300L, TimeUnit.MILLISECONDS).a(1000)
                val position = Yn.g_2(Yn.f_2(0.0, 0.0), Yn.f_2(1.0, 1.0))

                // Confetti burst spread over the whole view
                val params = Yn.b(
                    360, 20.0f, 30.0f, 0.9f, sizes, gradientColors, shapes, 600L,
                    position, emitterConfig, 6657
                )

                binding.konfettiView.a(params)
                // Runs right after the confetti starts, so for guests the six-second login
                // redirect countdown begins now.
                host.initLoginStuff()
                // Suspends for three seconds while the confetti plays, before the final step.
                delay(3000L)
                if (AppConfig.isGuestUser()) {
                    // Guests get no fade-out. Setting this flag on the activity-scoped view model
                    // is the only completion signal.
                    host.communicationViewModel.delightAnimationDone.value = true
                } else {
                    // Fade the motion layout out over 300 ms
                    val views = arrayOf<View>(binding.motionLayout)
                    val fadeOut = Vl.c_2()
                    val builder = Vl.a_2(fadeOut, views)
                    fadeOut.d.add(builder)
                    // With a single target value, each ObjectAnimator animates alpha from the
                    // view's current value down to 0.
                    val values = floatArrayOf(0f)
                    for (view in builder.b) {
                        builder.c.add(ObjectAnimator.ofFloat(view, "alpha", *values))
                    }
                    val viewAnimator = builder.a
                    viewAnimator.c = 300L
                    val animators = ArrayList<Animator>()
                    for (item in viewAnimator.d) {
                        animators.addAll(item.c)
                    }
                    for (animator in animators) {
                        if (animator is ValueAnimator) {
                            // Every value animator is made to play exactly once, using the repeat
                            // mode held by the view animator.
                            animator.repeatCount = 0
                            animator.repeatMode = viewAnimator.b
                        }
                    }
                    val set = AnimatorSet()
                    set.playTogether(animators)
                    // The set's duration overrides each child animator's own duration.
                    set.setDuration(viewAnimator.c)
                    set.setStartDelay(0L)
                    set.addListener(Vl.b(viewAnimator, 0))
                    set.start()
                    viewAnimator.e = FragmentCallbacks(host, 16)
                }
            }
        }
    }
}
