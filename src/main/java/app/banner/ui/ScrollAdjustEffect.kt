package app.banner.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Moves the scroll position back into the middle copy when it reaches either end copy of [items]. */
class ScrollAdjustEffect(
    private val scrollState: LazyListState,
    private val items: List<*>,
    private val index: Int,
    private val newItems: List<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val firstVisible = scrollState.firstVisibleItemIndex
        // Within the first copy: with 5 items, first visible 2 gives target index + 2.
        if (firstVisible < items.size) {
            scrollState.scrollToItem(
                items.size + index - (items.size - firstVisible), 0
            )
        } else if (firstVisible > newItems.size - items.size) {
            // Past newItems.size - items.size: with 15 new items, first visible 12 gives index -
            // 2.
            scrollState.scrollToItem(
                index - (firstVisible - (newItems.size - items.size)), 0
            )
        }
    }
}
