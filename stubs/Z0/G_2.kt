// Stands for the SpanStyle constructor (Compose UI text) as compiled callers reach it: values
// passed raw (color, text units and background as packed longs) and the default mask, where a set
// bit leaves the field at its default (bits in the constructor's parameter order, 0 color to
// 13 shadow). Hands on to the real SpanStyle.
package Z0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

object G_2 {
    operator fun invoke(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?,
        letterSpacing: Long, baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleList?, background: Long, textDecoration: TextDecoration?, shadow: Shadow?, mask: Int
    ): SpanStyle {
        fun default(bit: Int) = (mask and (1 shl bit)) != 0
        return SpanStyle(
            color = if (default(0)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (default(1)) TextUnit.Unspecified else P_2.unit(fontSize),
            fontWeight = if (default(2)) null else fontWeight,
            fontStyle = if (default(3)) null else fontStyle,
            fontSynthesis = if (default(4)) null else fontSynthesis,
            fontFamily = if (default(5)) null else fontFamily,
            fontFeatureSettings = if (default(6)) null else fontFeatureSettings,
            letterSpacing = if (default(7)) TextUnit.Unspecified else P_2.unit(letterSpacing),
            baselineShift = if (default(8)) null else baselineShift,
            textGeometricTransform = if (default(9)) null else textGeometricTransform,
            localeList = if (default(10)) null else localeList,
            background = if (default(11)) Color.Unspecified else Color(background.toULong()),
            textDecoration = if (default(12)) null else textDecoration,
            shadow = if (default(13)) null else shadow,
        )
    }
}
