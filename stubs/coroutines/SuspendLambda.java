// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under the name decompiled Java coroutine
// bodies extend (coroutines.SuspendLambda), whose create() takes and gives a continuation.Continuation2.
// It is the stdlib class itself underneath: the coroutine machinery's create(value, completion)
// comes to the body's own create through Continuation2.of.
package coroutines;

import continuation.Continuation2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation2 {

    protected SuspendLambda(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    public abstract Continuation2 create(Object value, Continuation2 completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, Continuation2.of(completion));
    }
}
