// Stands for ViewAnimator of com.github.florent37:viewanimator (not served): the group of animation
// builders that the payment delight screen fills and plays as one AnimatorSet; d holds the builders,
// c the duration, b the repeat mode and e the listener told when the set ends.
package Vl

import android.animation.ValueAnimator

class c_2 {
    @JvmField val d = ArrayList<a_2>()
    @JvmField var c: Long = 3000L
    @JvmField var b: Int = ValueAnimator.RESTART
    @JvmField var e: Stop? = null

    /** ViewAnimator's AnimationListener.Stop. */
    fun interface Stop {
        fun onStop()
    }
}
