// Stands for AnimationBuilder of com.github.florent37:viewanimator (not served): the views one step
// animates (b) and the animators built for them (c), within its ViewAnimator (a).
package Vl

import android.animation.Animator
import android.view.View

class a_2(@JvmField val a: c_2, @JvmField val b: Array<View>) {
    @JvmField val c = ArrayList<Animator>()
}
