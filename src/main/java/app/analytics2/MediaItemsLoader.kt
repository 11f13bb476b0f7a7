/*
 * Loads the children of playlistId through the owner's browseLoader and takes each
 * MediaItemHolder's mediaItem in order. It passes them as a new ArrayList, together with the
 * callback, to m4.w_2.e and returns that result. label 1 marks a resume after loadChildren
 * suspended, when the list arrives in result rather than as a return value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class MediaItemsLoader(
    val owner: MediaSessionCallback,
    val playlistId: String,
    val callback: m4.l0_2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return MediaItemsLoader(owner, playlistId, callback, completion as Continuation<Any?>)
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? {
        return (create(p1, p2) as MediaItemsLoader).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val loaded: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                label = 1
                loaded = owner.browseLoader.loadChildren(playlistId, this)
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
        // The cast is unchecked, so an element of another type fails only inside map, when
        // mediaItem is read.
        val containers = loaded as List<MediaItemHolder>
        return m4.w_2.e(
            ArrayList(containers.map { it.mediaItem }),
            callback
        )
    }
}
