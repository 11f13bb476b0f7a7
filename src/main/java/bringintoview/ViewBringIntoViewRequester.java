/*
 * Requester for content hosted in an Android View. It offsets the provided bounds by
 * the position of coordinates in the root, truncates them to an integer Rect, and asks the View found for node to show
 * that rectangle, finishing without suspending.
 */
package bringintoview;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.DelegatableNode_androidKt;

import android.view.View;

import androidx.compose.ui.node.DelegatableNode;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;


public final class ViewBringIntoViewRequester implements BringIntoViewRequester {
    public final DelegatableNode node;

    public ViewBringIntoViewRequester(DelegatableNode node) {
        this.node = node;
    }

    @Override
    public final Object bringIntoView(LayoutCoordinates coordinates, Function0 boundsProvider, ContinuationImpl continuation) {
        Rect rect;
        View view = DelegatableNode_androidKt.requireView(node);
        long offset = LayoutCoordinatesKt.positionInRoot(coordinates);
        Rect bounds = ((Rect) boundsProvider.invoke());
        // Null bounds skip the screen request entirely, and Unit is still returned.
        if (bounds == null) {
            rect = null;
        } else {
            rect = bounds.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
        }
        if (rect != null) {
            // The casts truncate toward zero, so 12.9 becomes 12; passing false for immediate
            // allows an animated scroll.
            view.requestRectangleOnScreen(new android.graphics.Rect((int) rect.getLeft(), (int) rect.getTop(), (int) rect.getRight(), (int) rect.getBottom()), false);
        }
        return Unit.INSTANCE;
    }
}
