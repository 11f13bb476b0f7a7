// Stands for kotlinx.coroutines.flow.FlowCollector under the name (flow.FlowCollector) that the
// decompiled Java collectors implement, whose emit takes a coroutines.Continuation2: a Flow's collect
// takes them as they are, and its emit reaches theirs.
package flow;

import coroutines.Continuation2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {

    Object emit(Object value, Continuation2 completion);

    @Override
    default Object emit(Object value, Continuation<? super Unit> completion) {
        return emit(value, Continuation2.of(completion));
    }
}
