/*
 * Runs as a resumable block that turns the playback speed in uiState into a step count and passes
 * it, with speedRepository, to P.I_2.s. invokeSuspend branches on label: branch 0 computes the
 * count and returns the suspended marker if the call suspends, and branch 1 finishes after
 * resumption. For example, a speed of 1.5 gives (1.5 - 0.5) * 10 = 10.0 before wn.c_2.b.
 */
package app.player.sleeptimer

import com.melvelio.aravali.playerMedia3.ui.viewmodels.PlayerUiState

class PlaybackSpeedSyncLambda(
    val speedRepository: P.e_2,
    val uiState: PlayerUiState, continuation: kn.c_2?
) : mn.i_2(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = ln.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {


                c8.d_2.t(result)

                // Speeds start at 0.5x in steps of 0.1x
                val tickCount = wn.c_2.b((uiState.playingState.playbackSpeed - 0.5f) * 10)

                // Set before the call so that resumption lands in branch 1 and does not repeat the
                // computation.
                label = 1
                if (P.I_2.s(speedRepository, tickCount, this) === coroutine_suspended) {
                    return coroutine_suspended
                }
            }

            1 -> c8.d_2.t(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: kn.c_2): kn.c_2 {
        return PlaybackSpeedSyncLambda(speedRepository, uiState, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as kn.c_2) as PlaybackSpeedSyncLambda).invokeSuspend(Unit)
    }
}
