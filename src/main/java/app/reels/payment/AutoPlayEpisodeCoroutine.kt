package app.reels.payment

import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.playerMedia3.ui.PlayerBaseActivity
import com.melvelio.aravali.reels.view.ReelsActivity
import kotlin.Unit

/**
 * Despite its name, onAction is the show of the episode to play.
 */
class AutoPlayEpisodeCoroutine(
    val activity: ReelsActivity,
    val episode: CUPart,
    val onAction: Show,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : mn.i_2(2, completion),
    Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(o: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        return AutoPlayEpisodeCoroutine(activity, episode, onAction, completion)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as kotlin.coroutines.Continuation<Any?>) as AutoPlayEpisodeCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                c8.d_2.t(result)
                this.label = 1
                // Waits 7000 ms. The 1000 ms navigation launched alongside this in
                // PaymentSuccessCoroutine therefore starts about 6 s earlier.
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
        // Only this one episode is queued for playback.
        val list = listOf(this.episode)
        val contentSource = this.onAction.getContentSource()
        PlayerBaseActivity.`playOrPause$default`(
            this.activity,
            this.episode,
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
