/*
 * When invoked, scrolls the held list state back to item 0 at offset 0 and ignores the scope
 * argument.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState

class PrefetchCoroutine(val owner: LazyListState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.scrollToItem(0, 0)
    }
}
