// ConstraintLayout's MotionLayout members under the shrunken names compiled callers use: q(p) is
// animateTo(p) (package-private, so reached from this package) and c1 the private mOnComplete, the
// Runnable run once the transition ends, reached by reflection.
package androidx.constraintlayout.motion.widget

fun MotionLayout.q(position: Float) = animateTo(position)

private val onComplete = MotionLayout::class.java.getDeclaredField("mOnComplete").apply { isAccessible = true }

var MotionLayout.c1: Runnable?
    get() = onComplete.get(this) as Runnable?
    set(value) = onComplete.set(this, value)
