// Stands for VerticalPager (Compose foundation pager), called with an explicit composer as compiled
// code does: state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing,
// horizontalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key,
// pageNestedScrollConnection, snapPosition, content, then the composer, the changed flags and the
// defaults mask. Java can't name the mangled JVM method, so it is reached by reflection with the
// arguments unchanged.
package com.bumptech.glide;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import reflection.Calls;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class c_2 {
    private static final Method PAGER = find();

    private c_2() {
    }

    private static Method find() {
        return Calls.find(PagerKt.class, "VerticalPager", method -> method.getName().startsWith("VerticalPager-") && method.getParameterTypes().length == 18);
    }

    public static void l(PagerState state, Modifier modifier, PaddingValues contentPadding, PageSize pageSize,
            int beyondViewportPageCount, float pageSpacing, Alignment.Horizontal horizontalAlignment,
            TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, boolean reverseLayout, Function1 key,
            NestedScrollConnection pageNestedScrollConnection, SnapPosition snapPosition, Function4 content,
            Composer composer, int changed, int changed1, int defaults) {
        Calls.invoke(PAGER, null, state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing,
                horizontalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key,
                pageNestedScrollConnection, snapPosition, content, composer, changed, changed1, defaults);
    }
}
