package app.dispatch4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The coin price badge on a card: [coinText] in [coinTextColor] on [coinBgColor] (colours as #RRGGBB or #AARRGGBB). */
@Composable
fun CoinViewInCard(modifier: Modifier, coinText: String, coinTextColor: String, coinBgColor: String) {
    Text(
        text = coinText,
        color = parseColor(coinTextColor, Color.White),
        fontSize = 10.sp,
        modifier = modifier
            .padding(6.dp)
            .background(parseColor(coinBgColor, Color.Black), RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp)
    )
}

private fun parseColor(hex: String, fallback: Color): Color = try {
    Color(android.graphics.Color.parseColor(hex))
} catch (e: IllegalArgumentException) {
    fallback
}
