/*
 * Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) under the shrunken name the compiled Java
 * coroutine bodies extend: the same class, so create/invokeSuspend override Kotlin's own.
 */
package lambdas;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
