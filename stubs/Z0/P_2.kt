// Stands for TextStyle.copy (Compose UI text) as compiled callers reach it: only the fields the
// app sets, values passed raw (color and text units as packed longs, textAlign as its int), and
// the default mask, where a set bit keeps the style's own value. The bits follow copy's parameter
// order: 0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily, 7 letterSpacing,
// 12 textDecoration, 15 textAlign, 17 lineHeight, 18 textIndent, 19 platformStyle. Hands on to
// the real TextStyle.copy.
package Z0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object P_2 {
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Int,
        lineHeight: Long, textIndent: TextIndent?, platformStyle: PlatformTextStyle?, mask: Int
    ): TextStyle {
        fun keep(bit: Int) = (mask and (1 shl bit)) != 0
        return style.copy(
            color = if (keep(0)) style.color else Color(color.toULong()),
            fontSize = if (keep(1)) style.fontSize else unit(fontSize),
            fontWeight = if (keep(2)) style.fontWeight else fontWeight,
            fontStyle = if (keep(3)) style.fontStyle else fontStyle,
            fontFamily = if (keep(5)) style.fontFamily else fontFamily,
            letterSpacing = if (keep(7)) style.letterSpacing else unit(letterSpacing),
            textDecoration = if (keep(12)) style.textDecoration else textDecoration,
            textAlign = if (keep(15)) style.textAlign else align(textAlign),
            lineHeight = if (keep(17)) style.lineHeight else unit(lineHeight),
            textIndent = if (keep(18)) style.textIndent else textIndent,
            platformStyle = if (keep(19)) style.platformStyle else platformStyle,
        )
    }

    // A packed TextUnit: its type in bits 32-39 (0 unspecified, 1 sp, 2 em), its value's float
    // bits in the low half.
    internal fun unit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    // TextAlign's int: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End, 0 unspecified.
    private fun align(value: Int): TextAlign =
        TextAlign.values().firstOrNull { it.hashCode() == value } ?: TextAlign.Unspecified
}
