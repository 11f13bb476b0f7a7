// Stands for the AnimatorSet listener of com.github.florent37:viewanimator's ViewAnimator (not
// served): when the set ends it tells the ViewAnimator's stop listener (e).
package Vl

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class b(private val animator: c_2, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        animator.e?.onStop()
    }
}
