/*
 * Runs as a two-argument suspend function on a coroutine scope. It asks
 * MediaSessionCallback.resolveResumeContainer for a container derived from the given show
 * container, casts the result to CuPartContainer and passes it to the SeekPositionMapper, then
 * returns whatever that call returns. The label field records the resume point, so a suspended
 * lookup re-enters invokeSuspend with label 1 and the looked-up value in result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics2

import com.melvelio.aravali.playerMedia3.service.MediaItemContainer.CuPartContainer
import com.melvelio.aravali.playerMedia3.service.MediaItemContainer.ShowContainer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class CuPartLoader(
    val owner: MediaSessionCallback,
    val container: ShowContainer,
    val callback: SeekPositionMapper,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets a fresh instance with the same owner, container and callback, so a
        // reused lambda never carries over an old label.
        return CuPartLoader(owner, container, callback, completion as Continuation<Any?>)
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? {
        return (create(p1, p2) as CuPartLoader).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val loaded: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                // Set before the call so that, if it suspends, the resumed invokeSuspend takes the
                // value from result instead of calling again.
                label = 1
                loaded = MediaSessionCallback.resolveResumeContainer(
                    owner, container, this
                )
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
        // Any other result type fails here with ClassCastException, before the callback runs.
        val resultContainer = loaded as CuPartContainer
        return callback.invoke(resultContainer)
    }
}
