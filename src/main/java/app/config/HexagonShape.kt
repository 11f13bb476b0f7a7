package app.config

import android.graphics.Path
import q1.b
import q1.k_2
import y0.e_2
import z0.J_2
import z0.M_2
import z0.T_2
import z0.Z
import z0.i_2

class HexagonShape : Z {
    override fun a(size: Long, layoutDirection: k_2, density: b): M_2 {
        val outlinePath: i_2 = T_2.i()
        val centerX: Float = e_2.d(size) / 2.0f
        val centerY: Float = e_2.b(size) / 2.0f
        // The shorter side sets the radius so the hexagon fits non-square bounds; 200x100 gives
        // radius 50 around centre (100, 50).
        val radius: Float = Math.min(e_2.d(size), e_2.b(size)) / 2.0f
        // 0.5235987755982988 is pi/6, so the outline starts at the 30-degree corner.
        val startX: Float = Math.cos(0.5235987755982988).toFloat() * radius + centerX
        val startY: Float = Math.sin(0.5235987755982988).toFloat() * radius + centerY
        val androidPath: Path = outlinePath.a
        androidPath.moveTo(startX, startY)

        // Six corners, 60 degrees apart, starting at 30 degrees
        for (i in 1 until 7) {
            // 1.0471975511965976 is pi/3; i = 6 lands back on the start corner before close.
            val angle: Double = 1.0471975511965976 * i + 0.5235987755982988
            outlinePath.b(Math.cos(angle).toFloat() * radius + centerX, Math.sin(angle).toFloat() * radius + centerY)
        }

        androidPath.close()
        return J_2(outlinePath)
    }
}
