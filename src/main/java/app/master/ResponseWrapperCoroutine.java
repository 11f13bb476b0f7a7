/*
 * Wraps an already held Retrofit Response in a one-argument suspend function that returns it
 * unchanged without suspending. create makes a new instance carrying the same Response and invoke
 * runs it at once, so every call yields the same object.
 */
package app.master;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Response;

public final class ResponseWrapperCoroutine extends mn.i_2 implements Function1 {
    public final Response $this_tryResponseAsync;

    public ResponseWrapperCoroutine(Response response, kn.c_2 continuation) {
        super(1, continuation);
        this.$this_tryResponseAsync = response;
    }

    @Override
    public final kn.c_2 create(kn.c_2 continuation) {
        return new ResponseWrapperCoroutine(this.$this_tryResponseAsync, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ResponseWrapperCoroutine) create((kn.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ln.a_2 suspended = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(obj);
        return this.$this_tryResponseAsync;
    }
}
