package svg

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** An icon from an SVG address, loaded by Coil (without an SVG decoder it stays blank). */
@Composable
fun SvgImage(modifier: Modifier, urlSvg: String) {
    AsyncImage(model = urlSvg, contentDescription = null, modifier = modifier, contentScale = ContentScale.Fit)
}
