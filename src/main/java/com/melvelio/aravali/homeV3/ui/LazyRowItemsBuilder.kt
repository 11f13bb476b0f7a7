/*
 * Fills a lazy row: one GridSectionItem for each view state, all sharing the same spacing,
 * arrangement and callbacks, followed by a trailing item.
 */
package com.melvelio.aravali.homeV3.ui

import L.A_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import callbacks.SectionCallbacks
import java.util.ArrayList

class LazyRowItemsBuilder(
    private val items: ArrayList<GridSectionItemViewState>,
    private val spacing: Float,
    private val horizontalArrangement: A_2,
    private val callbacks: SectionCallbacks
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        // Each item's key is its hashCode.
        lazyRow.items(items, key = { item -> item.hashCode() }) { item ->
            GridSectionItem(item, spacing, horizontalArrangement, callbacks)
        }
        // Added after the grid items even when the list is empty, so the row always has at least
        // one item.
        lazyRow.item(content = HomeFeedComposableSingletons.trailingItem)
    }
}
