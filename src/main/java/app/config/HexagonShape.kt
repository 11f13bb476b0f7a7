/*
 * Draws a regular hexagon outline for Compose, centred in the given size. Its corners lie on a
 * circle whose radius is half the smaller side, which gives pointed top and bottom corners and
 * vertical side edges.
 */
package app.config

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.Shape

class HexagonShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val outlinePath: Path = Path()
        val centerX: Float = size.width / 2.0f
        val centerY: Float = size.height / 2.0f
        // Example: a 100 by 60 size gives radius 30 and centre (50, 30), so the start corner is
        // near (76, 45).
        val radius: Float = Math.min(size.width, size.height) / 2.0f
        val startX: Float = Math.cos(0.5235987755982988).toFloat() * radius + centerX
        val startY: Float = Math.sin(0.5235987755982988).toFloat() * radius + centerY
        val androidPath: android.graphics.Path = outlinePath.asAndroidPath()
        androidPath.moveTo(startX, startY)

        // Six corners, 60 degrees apart, starting at 30 degrees
        for (i in 1 until 7) {
            // The last step, i = 6, reaches 390 degrees, which is the start corner again.
            val angle: Double = 1.0471975511965976 * i + 0.5235987755982988
            outlinePath.lineTo(Math.cos(angle).toFloat() * radius + centerX, Math.sin(angle).toFloat() * radius + centerY)
        }

        androidPath.close()
        return Outline.Generic(outlinePath)
    }
}
