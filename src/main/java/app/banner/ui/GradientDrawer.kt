package app.banner.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Draws the content, then a gradient rectangle at each end. */
class GradientDrawer(
    private val startColor: Color,
    private val endColor: Color,
    private val start: Float,
    private val span: Float,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Content is drawn first so both gradients paint over it.
        scope.drawContent()
        scope.drawRect(
            brush = Brush.verticalGradient(
                *arrayOf(Pair(0f, startColor), Pair(1f, endColor)),
                startY = 0f, endY = start,
            )
        )
        // Colors are reversed to mirror the first gradient; with a height of 500 and span 40 the range
        // is 460 to 500.
        scope.drawRect(
            brush = Brush.verticalGradient(
                *arrayOf(Pair(0f, endColor), Pair(1f, startColor)),
                startY = scope.size.height - span,
                endY = scope.size.height,
            )
        )
    }
}
