@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.analytics2

import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the children of contentId and records their count in the session under a media id. It
 * returns a LibraryResult built around fallback.
 */
class ListSizeReporter(
    val owner: MediaSessionCallback,
    val contentId: String,
    val collector: MediaLibraryService.MediaLibrarySession,
    val mediaId: MediaSession.ControllerInfo,
    val fallback: MediaLibraryService.LibraryParams,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ListSizeReporter(
            owner,
            contentId,
            collector,
            mediaId,
            fallback,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? {
        return (create(p1, p2) as ListSizeReporter).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val loaded: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                // Set before the load, so a suspended load resumes into state 1 with the list in
                // result.
                label = 1
                loaded = owner.browseLoader.loadChildren(contentId, this)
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
        val items = loaded as List<*>
        // An empty contentId throws IllegalArgumentException, and only after the load has already
        // run. The count is the loaded size: 12 children records 12 together with contentId.
        collector.notifySearchResultChanged(mediaId, contentId, items.size, fallback)
        return LibraryResult.ofVoid(fallback)
    }
}
