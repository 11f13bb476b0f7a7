// Stands for kotlin.coroutines.Continuation under the name (coroutines.Continuation2) that some
// decompiled Java coroutine bodies and flow collectors take. of() gives any continuation under this
// name: itself when it is one, else a view that hands its context and its resumption on to it.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Continuation2 extends Continuation<Object> {

    @SuppressWarnings("unchecked")
    static Continuation2 of(Continuation<?> completion) {
        if (completion instanceof Continuation2) return (Continuation2) completion;
        Continuation<Object> target = (Continuation<Object>) completion;
        return new Continuation2() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
