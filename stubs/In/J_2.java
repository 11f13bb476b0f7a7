// Stands for kotlinx.coroutines' StackFrameContinuation (kotlinx.coroutines.flow.internal, private to
// the library): a continuation that resumes the caller's continuation under a given context and
// shows it as its caller frame.
package In;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class J_2<T> implements Continuation<T>, CoroutineStackFrame {
    private final Continuation<T> uCont;
    private final CoroutineContext context;

    public J_2(Continuation<? super T> uCont, CoroutineContext context) {
        @SuppressWarnings("unchecked")
        Continuation<T> caller = (Continuation<T>) uCont;
        this.uCont = caller;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return uCont instanceof CoroutineStackFrame ? (CoroutineStackFrame) uCont : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public void resumeWith(Object result) {
        uCont.resumeWith(result);
    }
}
