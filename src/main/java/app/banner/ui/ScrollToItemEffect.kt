/*
 * Jumps a lazy list instantly, without animation, to a given item.
 */
package app.banner.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Scrolls [scrollState] to [index]. */
class ScrollToItemEffect(private val scrollState: LazyListState, private val index: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An offset of 0 puts the item's start at the list's start.
        scrollState.scrollToItem(index, 0)
    }
}
