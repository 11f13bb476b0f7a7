/*
 * Recomposition callback that redraws one of two composable rows from a captured list, start index
 * and changed flags. Mode 0 redraws an items row, which needs the list to be an ArrayList; any
 * other mode redraws a milestone levels row with the list as given. The integer argument is only
 * dereferenced.
 */
package com.melvelio.aravali.homeV3.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.paytm.pgsdk.ItemsRowKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import milestones.MilestoneLevelsRowKt;

public final class ScopedContentFunction implements Function2 {
    public final int changedFlags;
    public final List items;
    public final int mode;
    public final int startIndex;

    public ScopedContentFunction(List list, int startIndex, int changedFlags, int mode) {
        this.mode = mode;
        this.items = list;
        this.startIndex = startIndex;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (mode) {
            case 0:
                num.getClass();
                // ORs in the low bit, e.g. stored flags 4 become 5, before updateChangedFlags
                // adjusts them for the row call.
                int rowFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ItemsRowKt.ItemsRow((ArrayList) this.items, this.startIndex, composer, rowFlags);
                return Unit.INSTANCE;
            default:
                num.intValue();
                // Computed the same way as in mode 0, so both rows receive flags derived
                // identically.
                int levelFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MilestoneLevelsRowKt.MilestoneLevelsRow(this.items, this.startIndex, composer, levelFlags);
                return Unit.INSTANCE;
        }
    }
}
