// Stands for kotlin.coroutines.Continuation under the name (continuations.Continuation) that the
// sign-in's decompiled coroutine bodies take (OtpCountdownStarter). of() gives any continuation under
// this name: itself when it is one, else a view that hands its context and its resumption on to it.
package continuations;

import continuation.Continuation2;
import kotlin.coroutines.CoroutineContext;

public interface Continuation extends Continuation2 {

    @SuppressWarnings("unchecked")
    static Continuation of(kotlin.coroutines.Continuation<?> completion) {
        if (completion instanceof Continuation) return (Continuation) completion;
        kotlin.coroutines.Continuation<Object> target = (kotlin.coroutines.Continuation<Object>) completion;
        return new Continuation() {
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
