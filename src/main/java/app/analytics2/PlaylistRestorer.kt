/*
 * Restores the playback queue from stored preferences. It reads PlaybackStore's data for the
 * service through Hn.I0_2.f, builds one media item per episode container, and emits an
 * app.tasks.D0_2 of start index, start position and items through emitter.k. The index is that of
 * the first container whose episodeId text equals the stored episode id. With no preferences, an
 * empty list is emitted at index 0, position 0. label 1 marks a resume after the read suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics2

import com.melvelio.aravali.model.Show
import com.melvelio.aravali.playerMedia3.data.db.models.EpisodeContainer
import datastore.PlaybackStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import media.MediaItemMapper

class PlaylistRestorer(
    val owner: MediaSessionCallback,
    val emitter: Eb.E_2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PlaylistRestorer(owner, emitter, completion as Continuation<Any?>)
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? {
        return (create(p1, p2) as PlaylistRestorer).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val loaded: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val preferences = PlaybackStore.dataStore(owner.service).data
                label = 1
                loaded = Hn.I0_2.f(preferences, this)
                if (loaded === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
                loaded = result.value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val preferencesData = loaded as A2.h_2?
        val callback = emitter
        if (preferencesData != null) {
            // A missing position key reads as 0L; for example, a match at index 2 with no stored
            // position emits (2, 0, items).
            val positionValue = preferencesData.a(PlaybackStore.positionKey) as Long? ?: 0L
            val episodeId = preferencesData.a(PlaybackStore.episodeIdKey)
            val containers = owner.service.episodesState().value as List<EpisodeContainer>
            val show = owner.service.showState().value as Show?
            val mediaItems = containers.toMutableList().map {
                // With a null show, every container maps to the same W2.J_2.g value, so the item
                // count still equals the container count and indexes stay aligned.
                if (show != null) {
                    MediaItemMapper.toMediaItem(it.cuPart, owner.service, show)
                } else {
                    W2.J_2.g
                }
            }

            // -1 means no match yet; the loop stops at the first equal id, so duplicate ids
            // resolve to the earliest one.
            var index = -1
            for ((position, episode) in containers.withIndex()) {
                if (episode.episodeId.toString() == episodeId) {
                    index = position
                    break
                }
            }
            // An unmatched id starts at index 0 and position 0. For example, a
            // stored 42000 with no match emits (0, 0, items).
            if (index < containers.size && index >= 0) {
                callback.k(app.tasks.D0_2(index, positionValue, mediaItems))
            } else {
                callback.k(
                    app.tasks.D0_2(
                        0,
                        0L,
                        mediaItems
                    )
                )
            }
        } else {
            callback.k(app.tasks.D0_2(0, 0L, emptyList()))
        }
        return Unit
    }
}
