@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.analytics2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the children of playlistId and returns their media items, with callback, as an item-list
 * LibraryResult.
 */
class MediaItemsLoader(
    val owner: MediaSessionCallback,
    val playlistId: String,
    val callback: androidx.media3.session.MediaLibraryService.LibraryParams,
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
                // Set before the load, so a suspended load resumes into state 1 with the list in
                // result.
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
        // Both states reach this point with the same list. An empty list gives an empty ArrayList.
        val containers = loaded as List<MediaItemHolder>
        return androidx.media3.session.LibraryResult.ofItemList(
            ArrayList(containers.map { it.mediaItem }),
            callback
        )
    }
}
