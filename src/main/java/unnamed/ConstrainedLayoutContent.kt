/*
 * A three-argument callback that merges explicit font settings with textStyle and the style read
 * through impl.k(I3_2.a), then builds a list of candidate sizes, binary-searches it with
 * TextOverflowCheck and draws the text through I3_2.c with the size it finds. When state is VALID
 * the candidates come straight from items. Otherwise items are filtered and sorted, and if none
 * remain, a range is generated from minWidth, maxWidth and minHeight using density. Derived values
 * are stored with impl.h0 and read back with impl.N(), so they are recomputed only when their
 * inputs change. An empty candidate list means nothing is drawn.
 */
package unnamed

import An.k_2

import K.u_2

import R0.j0_2

import Z0.P_2

import com.melvelio.aravali.compose.model.ImmutableWrapper

import common.Comparators
import common.IntMath

import d0.I3_2

import e1.n
import e1.t_2
import e1.x_2

import f0.l_2
import f0.m_2
import f0.q_2

import java.util.ArrayList

import kotlin.collections.A_2
import kotlin.collections.B_2
import kotlin.collections.CollectionsKt

import kotlin.ranges.IntRange

// Draws the text with the largest candidate font size that still fits the box.
class ConstrainedLayoutContent(
    val color: Long,
    val textStyle: P_2,
    val fontFamily: t_2?,
    val fontWeight: x_2?,
    val fontStyle: n?,
    val fontSize: Long,
    val fontSynthesis: k1.j_2?,
    val alignment: s0.e_2,
    val state: ValidationState,
    val items: ImmutableWrapper<*>,
    val density: q1.b,
    val minWidth: Long,
    val maxWidth: Long,
    val minHeight: Long,
    val scaleFactor: Float,
    val arrangement: Z0.g_2,
    val maxLines: Int,
    val minLines: Int,
    val valueMap: ImmutableWrapper<*>,
    val content: Function1<Any?, Any?>
) : un.c_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as u_2
        val composer = p2 as m_2
        val changed = (p3 as Number).toInt()
        var textAlign = 4
        // Bit 4 or bit 2 is added, depending on impl.f(scope), only when changed has neither of
        // the bits in 6 set; otherwise changed is used as it is.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as q_2).f(scope)) 4 else 2) else changed
        // When the masked dirty value is 18 and impl.E() is true, only impl.R() runs and the whole
        // body below is skipped.
        if ((dirty and 0x13) == 18 && (composer as q_2).E()) {
            composer.R()
        } else {
            val impl = composer as q_2
            val localStyle = impl.k(I3_2.a) as P_2
            // Each explicit argument wins over textStyle: color unless it equals 16L, the nullable
            // font fields unless null, and fontSize unless mb.b.B(fontSize) is true.
            val resolvedColor = if (color != 16L) color else textStyle.b()
            val resolvedFontFamily = fontFamily ?: textStyle.a.d
            val resolvedFontWeight = fontWeight ?: textStyle.a.c
            val resolvedFontStyle = fontStyle ?: textStyle.a.f
            val resolvedFontSize = if (mb.b.B(fontSize)) textStyle.a.h else fontSize
            val resolvedFontSynthesis = fontSynthesis ?: textStyle.a.m
            // textAlign stays 4 when alignment matches none of the nine listed values; each group
            // of three maps to 5, 3 or 6.
            if (alignment == s0.b.a || alignment == s0.b.d || alignment == s0.b.g) {
                textAlign = 5
            } else if (alignment == s0.b.b || alignment == s0.b.e || alignment == s0.b.h) {
                textAlign = 3
            } else if (alignment == s0.b.c || alignment == s0.b.f || alignment == s0.b.i) {
                textAlign = 6
            }
            val mergedStyle = localStyle.d(
                P_2.a(
                    textStyle, resolvedColor, 0L, resolvedFontWeight, resolvedFontFamily, resolvedFontStyle,
                    resolvedFontSize, resolvedFontSynthesis, textAlign, 0L, null, null, 16740178
                )
            )
            // Each X call from here is closed by exactly one r(false) on every path, and nested
            // pairs close in reverse order; new branches must keep that pairing.
            impl.X(-78553148)
            var sizes: List<*>?
            if (state == ValidationState.VALID) {
                sizes = items.value as List<*>
            } else {
                impl.X(-78548836)
                val itemsChanged = impl.f(items)
                var specifiedSizes = impl.N()
                val empty = l_2.a
                // Recomputed only when impl.f(items) reports a change or the stored value is still
                // the empty marker.
                if (itemsChanged || specifiedSizes === empty) {
                    val specified = ArrayList<Any?>()
                    for (size in items.value as Iterable<*>) {
                        if (q1.m_2.e((size as q1.m_2).a)) {
                            specified.add(size)
                        }
                    }
                    // Kept items are sorted with Comparators(1); an empty result becomes null,
                    // which sends control to the generated range below.
                    specifiedSizes = if (specified.isEmpty()) null else CollectionsKt.d0(Comparators(1), specified)
                    impl.h0(specifiedSizes)
                }
                sizes = specifiedSizes as List<*>?
                impl.r(false)
                if (sizes == null) {
                    // No usable sizes given: build them from the min, max and step values.
                    val constraints = scope.b_2
                    // The width falls back to positive infinity when q1.a_2.f(constraints) is
                    // false.
                    val boxWidth = if (q1.a_2.f(constraints)) {
                        scope.a.E(q1.a_2.j(constraints))
                    } else {
                        Float.POSITIVE_INFINITY
                    }
                    val boxSize = fi.h_2.a(boxWidth, scope.b())
                    impl.X(927793136)
                    impl.X(1303986488)
                    val maxChanged = impl.e(maxWidth) or impl.e(boxSize) or impl.f(density)
                    var cachedMax = impl.N()
                    if (maxChanged || cachedMax === empty) {
                        // When boxSize equals that constant, pixelSize is 0, so limit starts at 0.
                        val pixelSize = if (boxSize != 9205357640488583168L) {
                            l5.f_2.a(density.X(q1.g_2.b(boxSize)), density.X(q1.g_2.a(boxSize)))
                        } else {
                            0L
                        }
                        // limit is the smaller of the two 32-bit halves of pixelSize; for example,
                        // halves 300 and 200 give 200.
                        var limit = Math.min((pixelSize shr 32).toInt(), (pixelSize and 0xffffffffL).toInt())
                        if (q1.m_2.e(maxWidth)) {
                            limit = k_2.g(density.S(maxWidth), IntRange(0, limit))
                        }
                        cachedMax = limit
                        impl.h0(cachedMax)
                    }
                    val maxSizePx = (cachedMax as Number).toInt()
                    impl.r(false)
                    impl.X(1303997456)
                    // This reads maxSizePx, so it must come after the max block; the step and
                    // range blocks in turn read the values produced before them.
                    val minChanged = impl.e(minWidth) or impl.d(maxSizePx) or impl.f(density)
                    var cachedMin = impl.N()
                    if (minChanged || cachedMin === empty) {
                        cachedMin = if (q1.m_2.e(minWidth)) {
                            k_2.g(density.S(minWidth), IntRange(0, maxSizePx))
                        } else {
                            0
                        }
                        impl.h0(cachedMin)
                    }
                    val minSizePx = (cachedMin as Number).toInt()
                    impl.r(false)
                    impl.X(1304004276)
                    val stepChanged = impl.e(minHeight) or impl.d(minSizePx) or impl.d(maxSizePx) or impl.f(density)
                    var cachedStep = impl.N()
                    if (stepChanged || cachedStep === empty) {
                        // step is never below 1, since a zero or negative step would keep the
                        // generation loop below from ever ending.
                        var step = 1
                        if (q1.m_2.e(minHeight)) {
                            step = density.S(minHeight)
                            if (step < 1) {
                                step = 1
                            }
                        }
                        cachedStep = step
                        impl.h0(cachedStep)
                    }
                    val stepPx = (cachedStep as Number).toInt()
                    impl.r(false)
                    impl.X(1304012071)
                    val rangeChanged = impl.d(maxSizePx) or impl.d(minSizePx) or impl.d(stepPx)
                    var generatedSizes = impl.N()
                    if (rangeChanged || generatedSizes === empty) {
                        val builder = A_2.b()
                        var current = minSizePx
                        // Produces min, min+step and so on up to and including max, each passed
                        // through density.y; for example, min 12, max 20 and step 4 give 12, 16,
                        // 20. If min exceeds max, the list is empty.
                        while (current <= maxSizePx) {
                            builder.add(q1.m_2(density.y(current)))
                            current += stepPx
                        }
                        generatedSizes = A_2.a(builder)
                        impl.h0(generatedSizes)
                    }
                    sizes = generatedSizes as List<*>
                    impl.r(false)
                    impl.r(false)
                }
            }
            impl.r(false)
            val layoutDirection = impl.k(j0_2.l) as q1.k_2
            val scale = k_2.a(scaleFactor, 1.0f)
            val text = arrangement
            val shouldMoveBackward = TextOverflowCheck(scope, text, mergedStyle, scale, maxLines, layoutDirection)
            val sizeList = sizes as List<*>
            impl.X(-1474453903)
            // An empty size list leaves index null, and then nothing is drawn.
            val candidates = if (!sizeList.isEmpty()) sizeList else null
            var index: Int? = null
            if (candidates != null) {
                // Binary search for the last size that does not have to move backward.
                var high = B_2.j(candidates)
                impl.X(655619498)
                var low = 0
                while (low <= high) {
                    val mid = IntMath.midpoint(high, low, 2, low)
                    if (shouldMoveBackward.invoke(candidates[mid], impl, 0) as Boolean) {
                        high = mid - 1
                    } else {
                        low = mid + 1
                    }
                }
                impl.r(false)
                index = k_2.g(high, B_2.i(candidates))
            }
            impl.r(false)
            if (index != null) {
                val fittingSize = (sizeList[index] as q1.m_2).a
                val inlineContent = valueMap.value as Map<*, *>
                if (mb.b.B(fittingSize)) {
                    throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
                }
                // A second merge puts fittingSize in as the size and sets a further field from
                // fittingSize's bits under the mask 0xff00000000 and its c() value times scale.
                val finalStyle = P_2.a(
                    mergedStyle, 0L, fittingSize, null, null, null, 0L, null, 0,
                    mb.b.G(0xff00000000L and fittingSize, q1.m_2.c(fittingSize) * scale), null, null, 16646141
                )
                // minLines and maxLines are passed through, inlineContent comes from valueMap, and
                // content is handed on unchanged.
                I3_2.c(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, minLines, true, maxLines, 1,
                    inlineContent, content, finalStyle, impl, 0, 24960, 2046
                )
            }
        }
        return Unit
    }
}
