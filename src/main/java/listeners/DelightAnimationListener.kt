package listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.melvelio.aravali.payments.ui.DelightTransitionTask
import com.melvelio.aravali.payments.ui.PaymentDelightFragment
import show.databinding.FragmentPaymentDelightBinding

/**
 * Follows the payment delight screen's lottie animation: once it ends, the screen's motion
 * transition plays (DelightTransitionTask's first step, posted to the motion layout).
 */
class DelightAnimationListener(
    private val binding: FragmentPaymentDelightBinding,
    private val fragment: PaymentDelightFragment,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        binding.motionLayout.post(DelightTransitionTask(binding, fragment))
    }
}
