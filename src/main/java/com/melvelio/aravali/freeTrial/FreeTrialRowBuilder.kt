/*
 * Adds one FreeTrialRowItem per list entry to a LazyListScope. The rowType is passed on as the
 * item's mode: 0, 1, or 2 for any other type. Type 1 skips a null list, while the other types need
 * a non-null list.
 */
package com.melvelio.aravali.freeTrial

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/** Fills a LazyRow with free trial items; [rowType] selects the kind of row. */
class FreeTrialRowBuilder(
    val rowType: Int,
    val rowItems: List<Any?>?,
    val callback: (Any) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(block: LazyListScope) {
        when (rowType) {
            0 -> block.items(rowItems!!) { item -> FreeTrialRowItem(item, callback, 0) }
            1 -> if (rowItems != null) {
                block.items(rowItems) { item -> FreeTrialRowItem(item, callback, 1) }
            }
            else -> block.items(rowItems!!) { item -> FreeTrialRowItem(item, callback, 2) }
        }
    }
}
