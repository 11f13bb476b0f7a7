/*
 * Requester for content hosted in an Android View. It offsets the provided bounds by
 * coordinates.I(0L), truncates them to an integer Rect, and asks the View found for node to show
 * that rectangle, finishing without suspending.
 */
package bringintoview;

import Q0.e_2;
import Q0.h0_2;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.node.DelegatableNode;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

import y0.c_2;

public final class ViewBringIntoViewRequester implements BringIntoViewRequester {
    public final DelegatableNode node;

    public ViewBringIntoViewRequester(DelegatableNode node) {
        this.node = node;
    }

    @Override
    public final Object bringIntoView(h0_2 coordinates, Function0 boundsProvider, ContinuationImpl continuation) {
        c_2 rect;
        View view = e_2.z(node);
        long offset = coordinates.I(0L);
        c_2 bounds = ((c_2) boundsProvider.invoke());
        // Null bounds skip the screen request entirely, and Unit is still returned.
        if (bounds == null) {
            rect = null;
        } else {
            rect = bounds.n(offset);
        }
        if (rect != null) {
            // The casts truncate toward zero, so 12.9 becomes 12; passing false for immediate
            // allows an animated scroll.
            view.requestRectangleOnScreen(new Rect((int) rect.a, (int) rect.b_2, (int) rect.c, (int) rect.d), false);
        }
        return Unit.INSTANCE;
    }
}
