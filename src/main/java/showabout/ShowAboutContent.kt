@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package showabout

import androidx.compose.foundation.lazy.LazyItemScope
import actions.StateAction
import com.melvelio.aravali.showV2.ui.model.ShowAboutUiState
import d0.I3_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function0
import richtext.DescriptionText
import theme.AppColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.clickable

/**
 * One class serves six bodies. caseIndex picks the body, and each branch casts its arguments to
 * that body's types, so a mismatched caseIndex fails with ClassCastException.
 */
class ShowAboutContent(
    val uiState: MutableState<*>,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Cases 0 to 3 all reach the same overload and render the same. Any value other than 0 to
        // 4, negatives included, falls through to invokeTitleRow.
        when (caseIndex) {
            0 -> invoke(
                (p1 as ColumnScope),
                (p2 as Composer),
                (p3 as kotlin.Int)
            )
            1 -> invoke(
                (p1 as ColumnScope),
                (p2 as Composer),
                (p3 as kotlin.Int)
            )
            2 -> invoke(
                (p1 as ColumnScope),
                (p2 as Composer),
                (p3 as kotlin.Int)
            )
            3 -> invoke(
                (p1 as ColumnScope),
                (p2 as Composer),
                (p3 as kotlin.Int)
            )
            4 -> invokeDescriptionItem(
                (p1 as LazyItemScope),
                (p2 as Composer),
                (p3 as kotlin.Int)
            )
            else -> invokeTitleRow(
                (p1 as LazyItemScope),
                (p2 as Composer),
                (p3 as kotlin.Int)
            )
        }
    }

    private fun invoke(showAboutData: ColumnScope, composer: Composer, i10: Int) {
        var i = i10
        // The argument is checked only when bits 1-2 (mask 6) are zero. The check writes 4 or 2
        // into them, so bits the caller already set are kept.
        if ((i10 and 6) == 0) {
            i = i10 or if ((composer as Composer).changed(showAboutData)) 4 else 2
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((i and 19) != 18 || !(composer as Composer).skipping) {
            // In cases 0 to 3, uiState must hold a Number. Only its integer part is shown, so 12.7
            // displays as "12".
            val str = (uiState.value as Number).toInt().toString()
            I3_2.b(str, with(showAboutData) {
                Modifier.align(Alignment.CenterHorizontally) }, Color(4279835423L).value.toLong(), mb.b.A(32), null, FontWeight(800), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024)
            return
        }
        (composer as Composer).skipToGroupEnd()
    }

    /**
     * The mask is 17/16, not 19/18, because gridScope is never checked. Only bit 0 and bit 4
     * decide here.
     */
    private fun invokeDescriptionItem(gridScope: LazyItemScope, composer: Composer, i: Int) {
        if ((i and 17) != 16 || !(composer as Composer).skipping) {
            val composerImpl = composer as Composer
            // In this case uiState must hold a ShowAboutUiState, not the Number expected by cases
            // 0 to 3.
            DescriptionText(
                (uiState.value as ShowAboutUiState).description,
                fi.b.R(composer, 2132018470),
                Modifier.fillMaxWidth(1f).padding(horizontal = Dp(16f)),
                Z0.P_2.a(composerImpl.consume(LocalTextStyle) as TextStyle, AppColors.descriptionColor.value.toLong(), mb.b.A(12), FontWeight.Normal, null, null, 0L, null, 4, mb.b.A(21), null, null, 16613368),
                Z0.G_2(Color.White.value.toLong(), mb.b.A(12), FontWeight.ExtraBold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528), composerImpl, 1772928)
            return
        }
        (composer as Composer).skipToGroupEnd()
    }

    private fun invokeTitleRow(gridScope: LazyItemScope, composer: Composer, i: Int) {
        if ((i and 17) != 16 || !(composer as Composer).skipping) {
            val a = Modifier
            val c = a.fillMaxWidth(1f)
            val i10 = 16f
            val smallPadding = 8f
            // Padding is 16 on start, top and end but only 8 at the bottom.
            val m = c.padding(Dp(i10), Dp(i10), Dp(i10), Dp(smallPadding))
            val divider = K.w0_2.b(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
            val composerImpl0 = composer as Composer
            val p = composerImpl0.compoundKeyHash
            val divider0 = composerImpl0.currentCompositionLocalMap
            val materialized = composer.materializeModifier(m)
            val getLongestTextSize = Q0.i_2.b
            // Two nodes are opened here: the row, then the icon box further down. Each is closed
            // by one of the two r(true) calls at the end, so dropping either call breaks the
            // pairing.
            composerImpl0.startReusableNode()
            if (composerImpl0.inserting) {
                composerImpl0.createNode(getLongestTextSize)
            } else {
                composerImpl0.useNode()
            }
            f0.r_2.b0(composer, divider, Q0.i_2.g)
            f0.r_2.b0(composer, divider0, Q0.i_2.f)
            val applier = Q0.i_2.j
            // This runs when O is set or N() differs from p. So p is written on first creation and
            // again whenever it changes.
            if (composerImpl0.inserting || composerImpl0.rememberedValue() != p) {
                A1.A_2.A(p, composerImpl0, p, applier)
            }
            f0.r_2.b0(composer, materialized, Q0.i_2.d)
            I3_2.b(
                fi.b.R(composer, 2132017442),
                null,
                Color.White.value.toLong(),
                mb.b.A(14),
                null,
                FontWeight.SemiBold,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                200064,
                0,
                131026
            )
            // Remembered click handler for the icon box
            composerImpl0.startReplaceGroup(-1642277651)
            // The StateAction is built once and then reused. A new one is made only when N()
            // returns Composer.Empty.
            var i11 = composerImpl0.rememberedValue()
            if (i11 == Composer.Empty) {
                i11 = StateAction(uiState, 27)
                composerImpl0.updateRememberedValue(i11)
            }
            val function000 = i11 as Function0<Unit>
            composerImpl0.endReplaceGroup()
            // The icon box has 8 horizontal and 4 vertical padding around its click target.
            val boxModifier = a.clickable(onClick = function000 as () -> Unit).padding(Dp(smallPadding), Dp(4f))
            val divider1 = K.o_2.e(Alignment.TopStart, false)
            val boxHash = composerImpl0.compoundKeyHash
            val divider2 = composerImpl0.currentCompositionLocalMap
            val boxMaterialized = composer.materializeModifier(boxModifier)
            composerImpl0.startReusableNode()
            if (composerImpl0.inserting) {
                composerImpl0.createNode(getLongestTextSize)
            } else {
                composerImpl0.useNode()
            }
            f0.r_2.b0(composer, divider1, Q0.i_2.g)
            f0.r_2.b0(composer, divider2, Q0.i_2.f)
            if (composerImpl0.inserting || composerImpl0.rememberedValue() != boxHash) {
                A1.A_2.A(boxHash, composerImpl0, boxHash, applier)
            }
            f0.r_2.b0(composer, boxMaterialized, Q0.i_2.d)
            d0.h1_2.b(fi.g_2.P(2131231539, composer, 54), fi.b.R(composer, 2132017403), a, AppColors.iconTint.value.toLong(), composer, 3456, 0)
            // The first call closes the icon box, the second closes the row. They must stay in
            // this order.
            composerImpl0.endNode()
            composerImpl0.endNode()
            return
        }
        (composer as Composer).skipToGroupEnd()
    }
}
