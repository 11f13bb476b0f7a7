/*
 * Applies one episodes-for-show response to the stored show. It clears the service's updating
 * flag, and updates the show through showRepository when the paywall image differs and the
 * response carries a show. It then saves any returned episodes. If delayFinish is set, it waits
 * through s8.a_2.E with 300 and then refreshes and notifies the sessionController. label tracks
 * these steps: 1 after updateShow, 2 after saveEpisodes, 3 after the wait. Labels 0 and 1 share a
 * branch, so a resumed update still goes on to save the episodes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics2

import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.response.EpisodesForShowResponse
import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ShowEpisodesUpdater(
    val service: KukuFMMedia3Service,
    val show: Show,
    val delayFinish: Boolean,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<EpisodesForShowResponse?, Continuation<Unit>, Any?> {

    var label = 0
    var response: EpisodesForShowResponse? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ShowEpisodesUpdater(
            service,
            show,
            delayFinish,
            completion as Continuation<Any?>
        ).apply {
            response = value as EpisodesForShowResponse?
        }
    }

    override fun invoke(
        p1: EpisodesForShowResponse?,
        p2: Continuation<Unit>,
    ): Any? {
        return (create(p1, p2) as ShowEpisodesUpdater).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0, 1 -> {
                val response = this.response
                if (label == 0) {
                    result.throwOnFailure()
                    // Cleared first, so the flag is off even when the repository calls below fail.
                    service.isShowUpdating = false
                    // The show is refreshed unless its paywall image is unchanged
                    if (show.paywallImage?.equals(response?.show?.paywallImage, ignoreCase = true) != true) {
                        // A null paywallImage on the stored show also counts as changed, because
                        // the safe call yields null rather than true.
                        val responseShow = response?.show
                        if (responseShow != null) {
                            label = 1
                            if (service.showRepository().updateShow(responseShow, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                } else {
                    result.throwOnFailure()
                }
                val episodes = response?.episodes
                if (episodes != null) {
                    // Dropped before saving so the suspended state no longer holds the response.
                    this.response = null
                    label = 2
                    if (service.showRepository().saveEpisodes(show, episodes, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            2 -> result.throwOnFailure()
            3 -> {
                result.throwOnFailure()
                service.sessionController().refresh()
                service.sessionController().notifyChanged()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (delayFinish) {
            this.response = null
            label = 3
            if (s8.a_2.E(300L, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // Reached only when the wait returns without suspending; a suspended wait finishes in
            // the label 3 branch, which makes the same two calls.
            service.sessionController().refresh()
            service.sessionController().notifyChanged()
        }
        return Unit
    }
}
