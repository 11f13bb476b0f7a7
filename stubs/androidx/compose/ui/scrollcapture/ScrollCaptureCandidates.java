// Stands for the constructor of Compose UI's ScrollCaptureCandidate (a scrollable semantics node
// found for a scroll capture, with its depth, its viewport bounds in the window and its layout
// coordinates), which is private to its file, so only code in this package can build one.
// Hands on to the real constructor.
package androidx.compose.ui.scrollcapture;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

public final class ScrollCaptureCandidates {
    private ScrollCaptureCandidates() {
    }

    public static Object of(SemanticsNode node, int depth, IntRect viewportBoundsInWindow,
            LayoutCoordinates coordinates) {
        return new ScrollCaptureCandidate(node, depth, viewportBoundsInWindow, coordinates);
    }
}
