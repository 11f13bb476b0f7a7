/*
 * Calls ReelsActivity.navigateToMainActivity from a coroutine object that PaymentSuccessCoroutine
 * hands to En.n.p after a successful payment. It uses the same two-step label machine as
 * AutoPlayEpisodeCoroutine, with 1000L passed to s8.a_2.E. Navigation runs once that call returns
 * without the suspended marker, or when invokeSuspend is entered again with label 1.
 */
package app.reels.payment

import com.melvelio.aravali.reels.view.ReelsActivity
import kotlin.Unit

class NavigateToMainCoroutine(val activity: ReelsActivity, completion: kn.c_2?) :
    mn.i_2(2, completion),
    Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(o: Any?, completion: kn.c_2): kn.c_2 {
        return NavigateToMainCoroutine(activity, completion)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as kn.c_2) as NavigateToMainCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = ln.a_2.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                c8.d_2.t(result)
                // Set before the call so that a second invokeSuspend skips straight to navigation.
                this.label = 1
                if (s8.a_2.E(1000L, this) == coroutineSingletons) {
                    return coroutineSingletons
                }
            }
            1 -> {
                c8.d_2.t(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        this.activity.navigateToMainActivity()
        return Unit
    }
}
