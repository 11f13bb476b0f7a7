package app.config

import En.E_2
import Hn.z_2
import app.collectors.ValueCollector
import app.holders.FlowHolder

/**
 * Suspend block that collects the holder's flow into a [ValueCollector]
 * and finishes once the collection completes.
 */
class FlowCollectSuspendLambda(
    private val source: FlowHolder
) : suspend (E_2) -> Unit {
    /**
     * The cast assumes source.flow is always a z_2; any other flow type throws ClassCastException.
     */
    override suspend fun invoke(scope: E_2) {
        (source.flow as z_2).b(ValueCollector(source, 4))
    }
}
