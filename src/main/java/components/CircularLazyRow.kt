package components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * A row that goes round: [items] repeat without end in both directions, starting with the first
 * in the middle of the range. [content] gets an item and its position in the row, as [state]'s
 * layout knows it.
 */
@Composable
fun <T> CircularLazyRow(items: List<T>, state: LazyListState, content: @Composable (T, Int) -> Unit) {
    if (items.isEmpty()) return
    val count = if (items.size == 1) 1 else Int.MAX_VALUE
    LaunchedEffect(items.size) {
        if (count > 1) state.scrollToItem(count / 2 - (count / 2) % items.size)
    }
    LazyRow(state = state) {
        items(count) { index -> content(items[index % items.size], index) }
    }
}
