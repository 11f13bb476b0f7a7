/*
 * Sets the service's current episode to the container whose episodeId text equals the id from
 * viewModel.S0(), paired with the current show state. It never suspends, so it keeps no label. If
 * the show is null, S0 returns null, or no container matches, nothing changes and Unit is
 * returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics2

import com.melvelio.aravali.model.Show
import com.melvelio.aravali.playerMedia3.data.db.models.EpisodeContainer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SelectCurrentEpisode(
    val owner: MediaSessionCallback,
    val viewModel: W2.a0,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SelectCurrentEpisode(owner, viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? {
        return (create(p1, p2) as SelectCurrentEpisode).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val show = owner.service.showState().value as Show?
        val episode = (owner.service.episodesState().value as List<EpisodeContainer>).firstOrNull { it.episodeId.toString() == viewModel.S0()?.a }
        // Only the first match is used, so duplicate ids pick the earliest container.
        if (episode != null && show != null) {
            owner.service.setCurrentEpisode(episode, show)
        }
        return Unit
    }
}
