package composeui

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.DrawModifierNode

/** Modifier node that draws [onDraw] behind its content, as Compose's drawBehind node does. */
class DrawNode : Modifier.Node(), DrawModifierNode {
    var onDraw: (DrawScope) -> Unit = {}

    override fun ContentDrawScope.draw() {
        onDraw(this)
        drawContent()
    }
}
