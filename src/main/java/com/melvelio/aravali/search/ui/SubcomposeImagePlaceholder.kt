/*
 * Draws the loading state of a subcomposed async image as a full-size, faint light gray rectangle
 * passed to o_2.a; the image scope and loading state arguments are not read.
 */
package com.melvelio.aravali.search.ui

import K.o_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.background

object SubcomposeImagePlaceholder : Function4<coil.compose.SubcomposeAsyncImageScope, coil.compose.AsyncImagePainter.State.Loading, Composer, Int, Unit> {
    override fun invoke(
        subComposeAsyncImageScope: coil.compose.SubcomposeAsyncImageScope,
        it: coil.compose.AsyncImagePainter.State.Loading,
        composer: Composer,
        slotTableRegroup: Int
    ) {
        // Masked with 129, flags of 128 allow skipping when the composer is skipping; e.g. 129
        // gives 129 and 0 gives 0, and both redraw.
        if ((slotTableRegroup and 129) == 128 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // LightGray at alpha 0.1 is drawn with RectangleShape, so the box has square corners
            // and fills whatever size the image slot gives it.
            o_2.a(Modifier.fillMaxSize().background(Color.LightGray.copy(alpha = 0.1f), RectangleShape), composer, 6)
        }
    }
}
