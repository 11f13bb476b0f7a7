/*
 * Coroutine body that sets a captured boolean state to true and returns Unit without suspending.
 * Running it again leaves the value true.
 */
package app.media.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class SetFlagCoroutine
        extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {

    public final MutableState flag;

    public SetFlagCoroutine(MutableState source, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.flag = source;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The scope value is ignored; the new instance shares the same flag state object.
        return new SetFlagCoroutine(flag, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetFlagCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure($result);
        flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;

    }

}
