/*
 * Calls the callback with the item at the pager's current page each time that page changes, until
 * the collecting coroutine is cancelled.
 */
package com.melvelio.aravali.homeV3.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class ListSnapshotCollector(
    private val pagerState: PagerState,
    private val callback: (Any) -> Unit,
    private val items: ArrayList<Any>
) {

    suspend fun run(scope: CoroutineScope) {
        // snapshotFlow skips a page equal to the last one, and a page at or past items.size throws
        // IndexOutOfBoundsException.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            callback(items[page])
        }
    }
}
