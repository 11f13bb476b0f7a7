// Stands for kotlin.coroutines.jvm.internal.SuspendLambda, the base of compiled suspend lambdas,
// under the shrunken name the decompiled Kotlin state machines extend. The stdlib class is internal,
// so Kotlin code cannot extend it; this one does its part: it is the lambda's own continuation,
// runs invokeSuspend on each resume and hands the outcome to the completion it was created with.
package mn

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class i_2(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {

    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}
