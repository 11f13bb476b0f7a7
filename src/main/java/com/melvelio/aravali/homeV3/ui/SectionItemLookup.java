/*
 * Reports the size of one lazy-list item, looked up among the items currently laid out on screen.
 * Each invoke scans the latest layout info from the start, so the result follows scrolling.
 */
package com.melvelio.aravali.homeV3.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListItemInfo;

public final class SectionItemLookup implements Function0 {
    public final LazyListState $pageHolder;
    public final int $pageIndex;

    public SectionItemLookup(LazyListState pageHolder, int pageIndex) {
        this.$pageHolder = pageHolder;
        this.$pageIndex = pageIndex;
    }

    // Size of the visible item with the given index, or 0 when it is not visible
    @Override
    public final Object invoke() {
        Object obj;
        Iterator it = ((Iterable) this.$pageHolder.getLayoutInfo().getVisibleItemsInfo()).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Stops at the first visible item whose index matches; e.g. with visible indices 3, 4
            // and 5 and pageIndex 4, the second entry is used and its size returned.
            if (((LazyListItemInfo) obj).getIndex() == this.$pageIndex) {
                break;
            }
        }
        LazyListItemInfo item = (LazyListItemInfo) obj;
        return item != null ? item.getSize() : 0;
    }
}
