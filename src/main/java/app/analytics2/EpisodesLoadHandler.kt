/*
 * Handles one episodes-for-show response. It first clears the service's loading flag. It then
 * passes the response to handleEpisodesResponse with the show id and true, or, when there are no
 * episodes or the index-1 episode is play-locked, runs NoEpisodesTask through En.n.v with
 * Kn.o_2.a. create stores the incoming response in the new instance, and invokeSuspend reads it at
 * label 0. Labels 1 and 2 mark which suspending branch is resuming; both only rethrow a failure
 * and finish with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics2

import com.melvelio.aravali.model.response.EpisodesForShowResponse
import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class EpisodesLoadHandler(
    val service: KukuFMMedia3Service,
    val showId: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<EpisodesForShowResponse?, Continuation<Unit>, Any?> {

    var label = 0
    var response: EpisodesForShowResponse? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EpisodesLoadHandler(service, showId, completion as Continuation<Any?>).apply {
            response = value as EpisodesForShowResponse?
        }
    }

    override fun invoke(
        p1: EpisodesForShowResponse?,
        p2: Continuation<Unit>,
    ): Any? {
        return (create(p1, p2) as EpisodesLoadHandler).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val r = response
                // Cleared before branching, so the flag is off even when the handling below
                // throws.
                service.isEpisodesLoading = false
                // Episodes are handled unless the first episode is play-locked
                if (!r?.episodes.isNullOrEmpty() &&
                    r?.episodes?.find { it.index == 1 }?.isPlayLocked != true
                ) {
                    // Also reached when no episode has index 1, since the null from find is not
                    // equal to true.
                    label = 2
                    if (KukuFMMedia3Service.handleEpisodesResponse(service, r, showId, true, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                label = 1
                if (En.n.v(Kn.o_2.a, NoEpisodesTask(service, null), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1, 2 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
