package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The colours of the app's Compose screens (a dark theme): dark surfaces, light text, and one
 * accent for what is selected, active or in progress.
 */
object AppColors {
    private val accentColor = Color(0xFFE53950)

    val background = Color(0xFF101014)
    val sheetBackground = Color(0xFF1C1C22)
    val dialogBackground = Color(0xFF1C1C22)
    val placeholder = Color(0xFF2A2C33)
    val selectedColor = accentColor
    val progressColor = accentColor
    val iconTint = Color(0xFFE6E7EB)
    val descriptionColor = Color(0xFFB8BCC6)
    val subtitleText = Color(0xFF9DA3AF)

    /** Gradients over artwork fade into the page background. */
    val gradientEdgeColor = background

    /** Slider colours as packed Compose colour values, for the Java composables that take longs. */
    @JvmField val accent: Long = accentColor.value.toLong()
    @JvmField val mutedThumb: Long = Color(0xFF9DA3AF).value.toLong()
    @JvmField val mutedTrack: Long = Color(0xFF3A3D45).value.toLong()

    val colorScheme: ColorScheme = darkColorScheme(
        primary = accentColor,
        onPrimary = Color.White,
        background = background,
        onBackground = iconTint,
        surface = sheetBackground,
        onSurface = iconTint,
        onSurfaceVariant = descriptionColor,
    )
}
