/*
 * Coroutine body that does no wallet work: it ignores its scope argument, passes a fixed message
 * string to xo.d_2.a.a and returns Unit.
 */
package app.media.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletRefreshCoroutine
        extends mn.i_2
        implements Function2 {


    @Override
    public final kn.c_2 create(Object value, kn.c_2 continuation) {
        // Nothing is captured, so create discards value and only threads the continuation into a
        // new instance.
        return new WalletRefreshCoroutine(2, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WalletRefreshCoroutine) create((En.E_2) scope, (kn.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object $result) {

        ln.a_2 suspended = ln.a_2.COROUTINE_SUSPENDED;

        c8.d_2.t($result);

        xo.d_2.a.a("No need to updated wallet here");
        return Unit.INSTANCE;
    }

    public WalletRefreshCoroutine(int arity, kn.c_2 continuation) {
        super(arity, continuation);
    }
}
