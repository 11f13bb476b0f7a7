/*
 * Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) under the shrunken name the compiled Java
 * coroutine bodies extend: the same class, so create/invokeSuspend override Kotlin's own. Bodies whose
 * create takes a coroutines.Continuation2 are reached through it from Kotlin's create.
 */
package lambdas;

import coroutines.Continuation2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation2 {
    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public Continuation2 create(Object value, Continuation2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, Continuation2.of(completion));
    }
}
