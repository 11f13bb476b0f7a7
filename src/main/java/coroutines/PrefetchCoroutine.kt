package coroutines

import kotlinx.coroutines.CoroutineScope as E_2
import L.A_2

/**
 * Ignores the scope and always calls owner.j with two zero arguments.
 */
class PrefetchCoroutine(val owner: A_2) : suspend (E_2) -> Unit {
    override suspend fun invoke(scope: E_2) {
        owner.j(0, 0)
    }
}
