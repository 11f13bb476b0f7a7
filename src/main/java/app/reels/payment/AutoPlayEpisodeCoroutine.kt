/*
 * Starts playback of one episode of a show through PlayerBaseActivity.playOrPause$default. It is a
 * coroutine object that PaymentSuccessCoroutine hands to En.n.p after a successful payment.
 * invokeSuspend is a two-step machine keyed on label. Step 0 calls s8.a_2.E with 7000L. Playback
 * then runs when that call does not return the suspended marker, or when invokeSuspend is entered
 * again with label 1.
 */
package app.reels.payment

import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.playerMedia3.ui.PlayerBaseActivity
import com.melvelio.aravali.reels.view.ReelsActivity
import kotlin.Unit

class AutoPlayEpisodeCoroutine(
    val activity: ReelsActivity,
    val context: CUPart,
    val onAction: Show,
    completion: kn.c_2?,
) : mn.i_2(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 once s8.a_2.E has been called; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    /**
     * Builds a new instance with the same activity, episode and show, so every invoke starts from
     * label 0.
     */
    override fun create(o: Any?, completion: kn.c_2): kn.c_2 {
        return AutoPlayEpisodeCoroutine(activity, context, onAction, completion)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as kn.c_2) as AutoPlayEpisodeCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = ln.a_2.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                c8.d_2.t(result)
                // Set before the call, so a later invokeSuspend resumes in branch 1 instead of
                // calling s8.a_2.E a second time.
                this.label = 1
                if (s8.a_2.E(7000L, this) == coroutineSingletons) {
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
        // The episode is also the whole list, so playback gets a list with exactly one entry.
        val list = listOf(this.context)
        val contentSource = this.onAction.getContentSource()
        PlayerBaseActivity.`playOrPause$default`(
            this.activity,
            this.context,
            this.onAction,
            list,
            "post_free_trial_payment_autoplay",
            "dortarix_payment_screen",
            contentSource,
            false,
            false,
            64,
            null,
        )
        return Unit
    }
}
