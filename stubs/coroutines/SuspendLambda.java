// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under the name decompiled Java coroutine
// bodies extend (coroutines.SuspendLambda), whose create() takes and gives a continuation.Continuation2.
// It is the stdlib class itself underneath: the coroutine machinery's create(value, completion)
// comes to the body's own create through Continuation2.of. Bodies written against
// continuations.Continuation (the sign-in's) take it and override create under that name instead.
package coroutines;

import continuation.Continuation2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements continuations.Continuation {

    protected SuspendLambda(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    protected SuspendLambda(int arity, continuations.Continuation completion) {
        super(arity, completion);
    }

    public Continuation2 create(Object value, Continuation2 completion) {
        return create(value, continuations.Continuation.of(completion));
    }

    public continuations.Continuation create(Object value, continuations.Continuation completion) {
        throw new IllegalStateException(getClass().getName() + " overrides neither create");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, Continuation2.of(completion));
    }
}
