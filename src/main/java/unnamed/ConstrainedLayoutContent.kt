@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.isUnspecified

import androidx.compose.foundation.layout.BoxWithConstraintsScope as u_2


import androidx.compose.ui.text.TextStyle

import com.melvelio.aravali.compose.model.ImmutableWrapper

import common.Comparators

import d0.I3_2

import androidx.compose.ui.text.font.FontFamily as n
import androidx.compose.ui.text.font.FontStyle as t_2
import androidx.compose.ui.text.font.FontWeight


import androidx.compose.runtime.Composer
import java.util.ArrayList

import kotlin.collections.build
import kotlin.collections.createListBuilder

import kotlin.ranges.IntRange
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.unit.Density

// Draws the text with the largest candidate font size that still fits the box.
class ConstrainedLayoutContent(
    val color: Long,
    val textStyle: TextStyle,
    val fontFamily: t_2?,
    val fontWeight: FontWeight?,
    val fontStyle: n?,
    val fontSize: Long,
    val fontSynthesis: androidx.compose.ui.text.style.TextDecoration?,
    val alignment: Alignment,
    val state: ValidationState,
    val items: ImmutableWrapper<*>,
    val density: Density,
    val minWidth: Long,
    val maxWidth: Long,
    val minHeight: Long,
    val scaleFactor: Float,
    val arrangement: androidx.compose.ui.text.AnnotatedString,
    val maxLines: Int,
    val minLines: Int,
    val valueMap: ImmutableWrapper<*>,
    val content: Function1<Any?, Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is the layout scope, p2 the composer and p3 the change flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as u_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        var textAlign = 4
        // When the caller leaves the scope's change bits empty, they are computed here: 4 if the
        // scope changed, 2 if not.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(scope)) 4 else 2) else changed
        // Skips all work when the flags mark the input unchanged and the composer allows skipping.
        if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val impl = composer as Composer
            val localStyle = impl.consume(LocalTextStyle) as TextStyle
            // Each unset argument falls back to the matching value from textStyle.
            val resolvedColor = if (color != 16L) color else textStyle.color.value.toLong()
            val resolvedFontFamily = fontFamily ?: textStyle.fontStyle
            val resolvedFontWeight = fontWeight ?: textStyle.fontWeight
            val resolvedFontStyle = fontStyle ?: textStyle.fontFamily
            val resolvedFontSize = if (TextUnit(fontSize).isUnspecified) textStyle.letterSpacing.packedValue else fontSize
            val resolvedFontSynthesis = fontSynthesis ?: textStyle.textDecoration
            // Each group of three alignments maps to one text align value. Any other alignment
            // keeps the initial 4.
            if (alignment == Alignment.TopStart || alignment == Alignment.CenterStart || alignment == Alignment.BottomStart) {
                textAlign = 5
            } else if (alignment == Alignment.TopCenter || alignment == Alignment.Center || alignment == Alignment.BottomCenter) {
                textAlign = 3
            } else if (alignment == Alignment.TopEnd || alignment == Alignment.CenterEnd || alignment == Alignment.BottomEnd) {
                textAlign = 6
            }
            val mergedStyle = localStyle.merge(
                Z0.P_2.a(
                    textStyle, resolvedColor, 0L, resolvedFontWeight, resolvedFontFamily, resolvedFontStyle,
                    resolvedFontSize, resolvedFontSynthesis, textAlign, 0L, null, null, 16740178
                )
            )
            // Every X call is paired with a later r(false). Keep them balanced when adding or
            // removing branches.
            impl.startReplaceGroup(-78553148)
            var sizes: List<*>?
            if (state == ValidationState.VALID) {
                // A VALID state uses the items as they are, without filtering or sorting.
                sizes = items.value as List<*>
            } else {
                impl.startReplaceGroup(-78548836)
                val itemsChanged = impl.changed(items)
                var specifiedSizes = impl.rememberedValue()
                val empty = Composer.Empty
                // The filtered list is rebuilt only when items changed or nothing is cached yet.
                // It is stored with h0 and read back with N on later passes.
                if (itemsChanged || specifiedSizes === empty) {
                    val specified = ArrayList<Any?>()
                    for (size in items.value as Iterable<*>) {
                        if ((size as TextUnit).isSpecified) {
                            specified.add(size)
                        }
                    }
                    // An empty result becomes null, which makes the sizes be generated from the
                    // width and height values instead.
                    specifiedSizes = if (specified.isEmpty()) null else specified.sortedWith(Comparators(1))
                    impl.updateRememberedValue(specifiedSizes)
                }
                sizes = specifiedSizes as List<*>?
                impl.endReplaceGroup()
                if (sizes == null) {
                    // No usable sizes given: build them from the min, max and step values.
                    val constraints = scope.constraints
                    // Without a bounded width the box width is infinite.
                    val boxWidth = if (constraints.hasBoundedWidth) {
                        scope.maxWidth.value
                    } else {
                        Float.POSITIVE_INFINITY
                    }
                    val boxSize = DpSize(Dp(boxWidth), scope.maxHeight).packedValue
                    impl.startReplaceGroup(927793136)
                    impl.startReplaceGroup(1303986488)
                    val maxChanged = impl.changed(maxWidth) or impl.changed(boxSize) or impl.changed(density)
                    var cachedMax = impl.rememberedValue()
                    if (maxChanged || cachedMax === empty) {
                        // For this boxSize value the pixel size is 0, so the limit and every
                        // generated size collapse to 0.
                        val pixelSize = if (boxSize != 9205357640488583168L) {
                            IntSize(with(density) { DpSize(boxSize).width.roundToPx() }, with(density) { DpSize(boxSize).height.roundToPx() }).packedValue
                        } else {
                            0L
                        }
                        // pixelSize packs two ints, one in the high 32 bits and one in the low 32
                        // bits. For example, (200 shl 32) or 120 gives a limit of 120.
                        var limit = Math.min((pixelSize shr 32).toInt(), (pixelSize and 0xffffffffL).toInt())
                        if (TextUnit(maxWidth).isSpecified) {
                            // A specified maxWidth may only lower the limit, never raise it above
                            // the box.
                            limit = with(density) { TextUnit(maxWidth).roundToPx() }.coerceIn(IntRange(0, limit))
                        }
                        cachedMax = limit
                        impl.updateRememberedValue(cachedMax)
                    }
                    val maxSizePx = (cachedMax as Number).toInt()
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(1303997456)
                    val minChanged = impl.changed(minWidth) or impl.changed(maxSizePx) or impl.changed(density)
                    var cachedMin = impl.rememberedValue()
                    if (minChanged || cachedMin === empty) {
                        cachedMin = if (TextUnit(minWidth).isSpecified) {
                            // Coerced into 0..maxSizePx so the minimum never exceeds the maximum.
                            with(density) { TextUnit(minWidth).roundToPx() }.coerceIn(IntRange(0, maxSizePx))
                        } else {
                            0
                        }
                        impl.updateRememberedValue(cachedMin)
                    }
                    val minSizePx = (cachedMin as Number).toInt()
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(1304004276)
                    val stepChanged = impl.changed(minHeight) or impl.changed(minSizePx) or impl.changed(maxSizePx) or impl.changed(density)
                    var cachedStep = impl.rememberedValue()
                    if (stepChanged || cachedStep === empty) {
                        var step = 1
                        if (TextUnit(minHeight).isSpecified) {
                            step = with(density) { TextUnit(minHeight).roundToPx() }
                            // The step stays at least 1 so the generating loop always advances.
                            if (step < 1) {
                                step = 1
                            }
                        }
                        cachedStep = step
                        impl.updateRememberedValue(cachedStep)
                    }
                    val stepPx = (cachedStep as Number).toInt()
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(1304012071)
                    val rangeChanged = impl.changed(maxSizePx) or impl.changed(minSizePx) or impl.changed(stepPx)
                    var generatedSizes = impl.rememberedValue()
                    if (rangeChanged || generatedSizes === empty) {
                        val builder = createListBuilder<Any?>()
                        var current = minSizePx
                        // For example, min 10, max 20 and step 4 give the sizes 10, 14 and 18. The
                        // maximum is included only when the step lands on it.
                        while (current <= maxSizePx) {
                            builder.add(with(density) { current.toSp() })
                            current += stepPx
                        }
                        generatedSizes = build(builder)
                        impl.updateRememberedValue(generatedSizes)
                    }
                    sizes = generatedSizes as List<*>
                    impl.endReplaceGroup()
                    impl.endReplaceGroup()
                }
            }
            impl.endReplaceGroup()
            val layoutDirection = impl.consume(LocalLayoutDirection) as LayoutDirection
            val scale = scaleFactor.coerceAtLeast(1.0f)
            val text = arrangement
            val shouldMoveBackward = TextOverflowCheck(scope, text, mergedStyle, scale, maxLines, layoutDirection)
            val sizeList = sizes as List<*>
            impl.startReplaceGroup(-1474453903)
            // An empty list gives no index, so no text is drawn.
            val candidates = if (!sizeList.isEmpty()) sizeList else null
            var index: Int? = null
            if (candidates != null) {
                // Binary search for the last size that does not have to move backward.
                var high = candidates.lastIndex
                impl.startReplaceGroup(655619498)
                var low = 0
                while (low <= high) {
                    val mid = (high - low) / 2 + low
                    if (shouldMoveBackward.invoke(candidates[mid], impl, 0) as Boolean) {
                        high = mid - 1
                    } else {
                        low = mid + 1
                    }
                }
                impl.endReplaceGroup()
                // high ends at -1 when even the first size must move backward, so it is coerced
                // before indexing.
                index = high.coerceIn(candidates.indices)
            }
            impl.endReplaceGroup()
            if (index != null) {
                val fittingSize = (sizeList[index] as TextUnit).packedValue
                val inlineContent = valueMap.value as Map<*, *>
                // The chosen size must be specified before it can be scaled below.
                if (TextUnit(fittingSize).isUnspecified) {
                    throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
                }
                val finalStyle = Z0.P_2.a(
                    mergedStyle, 0L, fittingSize, null, null, null, 0L, null, 0,
                    androidx.compose.ui.unit.pack(0xff00000000L and fittingSize, TextUnit(fittingSize).value * scale).packedValue, null, null, 16646141
                )
                I3_2.c(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, minLines, true, maxLines, 1,
                    inlineContent, content, finalStyle, impl, 0, 24960, 2046
                )
            }
        }
        return Unit
    }
}
