/*
 * Runs the service's static initService for the given service as a one-argument suspend function
 * and finishes with Unit once that returns. label 1 marks a resume after initService suspended; on
 * that path only a failure in result is rethrown. Any other label means resume was called before
 * invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics2

import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ServiceInitTask(
    val service: KukuFMMedia3Service,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {

    var label = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // A fresh instance per start keeps label at 0, so initService is called once per
        // invocation.
        return ServiceInitTask(service, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Continuation<Unit>): Any? {
        return (create(p1) as ServiceInitTask).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                label = 1
                if (KukuFMMedia3Service.initService(service, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
