/*
 * Implemented by BringIntoViewNode and ViewBringIntoViewRequester; both return Unit when finished,
 * and the node may return the suspension marker instead.
 */
package bringintoview;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

// Brings the bounds supplied by the provider, relative to the given coordinates, into view.
public interface BringIntoViewRequester {
    Object bringIntoView(LayoutCoordinates coordinates, Function0 boundsProvider, ContinuationImpl continuation);
}
