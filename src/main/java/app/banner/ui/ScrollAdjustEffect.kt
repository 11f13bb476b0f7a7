package app.banner.ui

import L.A_2
import kotlinx.coroutines.CoroutineScope

/** Moves the scroll position back into the middle copy when it reaches either end copy of [items]. */
class ScrollAdjustEffect(
    private val scrollState: A_2,
    private val items: List<*>,
    private val index: Int,
    private val newItems: List<*>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val firstVisible = scrollState.d.b.f()
        // Within the first copy: with 5 items, first visible 2 gives target index + 2.
        if (firstVisible < items.size) {
            scrollState.j(
                items.size + index - (items.size - firstVisible), 0
            )
        } else if (firstVisible > newItems.size - items.size) {
            // Past newItems.size - items.size: with 15 new items, first visible 12 gives index -
            // 2.
            scrollState.j(
                index - (firstVisible - (newItems.size - items.size)), 0
            )
        }
    }
}
