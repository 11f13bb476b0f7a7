package com.melvelio.aravali.homeV3.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import lazylayout.ContentRepository;
import lazylayout.ItemInfo;

/**
 * Finds one item among the currently visible items of the lazy layout, matched by index.
 */
public final class SectionItemLookup implements Function0 {
    public final ContentRepository $pageHolder;
    public final int $pageIndex;

    public SectionItemLookup(ContentRepository pageHolder, int pageIndex) {
        this.$pageHolder = pageHolder;
        this.$pageIndex = pageIndex;
    }

    // Size of the visible item with the given index, or 0 when it is not visible
    @Override
    public final Object invoke() {
        Object obj;
        Iterator it = ((Iterable) this.$pageHolder.getLayoutInfo().visibleItems).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Stops at the first visible item whose index matches. Items off screen are never
            // found.
            if (((ItemInfo) obj).index == this.$pageIndex) {
                break;
            }
        }
        ItemInfo item = (ItemInfo) obj;
        return item != null ? item.size : 0;
    }
}
