package app.banner.ui

import L.A_2
import kotlinx.coroutines.CoroutineScope

/** Scrolls [scrollState] to [index]. */
class ScrollToItemEffect(private val scrollState: A_2, private val index: Int) : suspend CoroutineScope.() -> Unit {
    /**
     * index is fixed at construction, so a new target needs a new instance.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.j(index, 0)
    }
}
