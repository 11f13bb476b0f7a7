package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The theme of the app's Compose screens: Material 3 in the app's colours (AppColors). */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = AppColors.colorScheme, content = content)
}
