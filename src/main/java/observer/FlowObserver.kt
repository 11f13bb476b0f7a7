package observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [flow] while [owner] is started, handing each value to [collector]: collection starts on
 * each start and is cancelled on stop, from construction on.
 */
class FlowObserver<T>(
    owner: LifecycleOwner,
    flow: Flow<T>,
    collector: suspend (T) -> Unit,
) {
    init {
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { collector(it) } } }
    }
}
