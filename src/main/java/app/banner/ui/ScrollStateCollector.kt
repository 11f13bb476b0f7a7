/*
 * Reports each new current page of a pager as an index into items, wrapping pages beyond the list
 * length back onto it.
 */
package app.banner.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/** Collects the pager's page changes and reports them to [onChange]. */
class ScrollStateCollector(
    private val pagerState: PagerState,
    private val onChange: (Int) -> Unit,
    private val items: List<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // distinctUntilChanged drops repeated pages, and collect runs until cancelled. With 3
        // items, page 7 is reported as 1.
        snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect { page ->
            onChange(page % items.size)
        }
    }
}
