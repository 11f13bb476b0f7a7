/*
 * Coroutine body that sets a captured boolean state to true and returns Unit without suspending.
 * Running it again leaves the value true.
 */
package app.media.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class SetFlagCoroutine
        extends mn.i_2
        implements Function2 {

    public final MutableState flag;

    public SetFlagCoroutine(MutableState source, kn.c_2 continuation) {
        super(2, continuation);
        this.flag = source;
    }


    @Override
    public final kn.c_2 create(Object value, kn.c_2 continuation) {
        // The scope value is ignored; the new instance shares the same flag state object.
        return new SetFlagCoroutine(flag, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetFlagCoroutine) create((En.E_2) scope, (kn.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        ln.a_2 suspended = ln.a_2.COROUTINE_SUSPENDED;

        c8.d_2.t($result);
        flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;

    }

}
