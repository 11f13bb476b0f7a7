// Stands for kotlinx.coroutines.flow.FlowCollector under the name (flows.FlowCollector) that the
// decompiled Java collectors implement, so that a Flow's collect takes them as they are.
package flows;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
