/*
 * Loads the children of contentId through the owner's browseLoader and records the child count on
 * the session held in collector.a. It then returns a new m4.w_2 stamped with
 * SystemClock.elapsedRealtime and the fallback object. The entry is keyed by mediaId unless
 * session.z is set and session.j accepts mediaId; in that case the key comes from session.f(), and
 * a null key records nothing. label 1 marks a resume after loadChildren suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics2

import android.os.SystemClock
import android.text.TextUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ListSizeReporter(
    val owner: MediaSessionCallback,
    val contentId: String,
    val collector: m4.n0_2,
    val mediaId: app.tasks.C0_2,
    val fallback: m4.l0_2,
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
        Z2.c_2.e(items.size >= 0)
        val session = collector.a as m4.u0_2
        // An empty contentId throws only after loadChildren has already run, so the load still
        // happens for empty ids.
        if (TextUtils.isEmpty(contentId)) {
            throw IllegalArgumentException()
        } else {
            val id = if (!session.z || !session.j(mediaId)) run {
                mediaId
            } else {
                val cachedId: app.tasks.C0_2? = session.f()
                cachedId
            }
            if (id != null) {
                // For example, five children give m4.t0_2(5, contentId, fallback), stored under
                // id.
                session.c(id, m4.t0_2(items.size, contentId, fallback))
            }
        }
        return m4.w_2(
            0, SystemClock.elapsedRealtime(),
            fallback, null, null, 1
        )
    }
}
