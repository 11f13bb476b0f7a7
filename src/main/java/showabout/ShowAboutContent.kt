/*
 * Provides six content bodies selected by caseIndex over one uiState holder. Indexes 0 to 3 all
 * run the same overload, which prints uiState's value as a whole number. Index 4 passes the
 * ShowAboutUiState description to DescriptionText. Any other index lays out a title row plus an
 * icon box whose modifier carries a StateAction over uiState. The cast on uiState.value differs by
 * case, so an instance must hold a Number for 0 to 3 and a ShowAboutUiState for 4 and above.
 */
package showabout

import actions.StateAction
import com.melvelio.aravali.showV2.ui.model.ShowAboutUiState
import d0.I3_2
import e1.x_2
import f0.Z
import kotlin.Unit
import kotlin.jvm.functions.Function0
import richtext.DescriptionText
import theme.AppColors

/**
 * caseIndex is fixed per instance, so a given instance always renders the same body.
 */
class ShowAboutContent(
    val uiState: Z<*>,
    val caseIndex: Int,
) : un.c_2<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            // Cases 0 through 3 cast identically and call the same overload, so they give
            // identical output for the same inputs.
            0 -> invoke(
                (p1 as K.s_2),
                (p2 as f0.m_2),
                (p3 as kotlin.Int)
            )
            1 -> invoke(
                (p1 as K.s_2),
                (p2 as f0.m_2),
                (p3 as kotlin.Int)
            )
            2 -> invoke(
                (p1 as K.s_2),
                (p2 as f0.m_2),
                (p3 as kotlin.Int)
            )
            3 -> invoke(
                (p1 as K.s_2),
                (p2 as f0.m_2),
                (p3 as kotlin.Int)
            )
            4 -> invokeDescriptionItem(
                (p1 as L.c_2),
                (p2 as f0.m_2),
                (p3 as kotlin.Int)
            )
            else -> invokeTitleRow(
                (p1 as L.c_2),
                (p2 as f0.m_2),
                (p3 as kotlin.Int)
            )
        }
    }

    private fun invoke(showAboutData: K.s_2, composer: f0.m_2, i10: Int) {
        var i = i10
        // This uses the same flag scheme as the deletion screen. When bits 2 and 4 are clear,
        // f(showAboutData) adds 4 or 2. For example, i10 = 16 with f false gives 18, and only then
        // is E() consulted.
        if ((i10 and 6) == 0) {
            i = i10 or if ((composer as f0.q_2).f(showAboutData)) 4 else 2
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((i and 19) != 18 || !(composer as f0.q_2).E()) {
            // toInt() truncates, so 7.8 prints as 7; a negative value keeps its minus sign.
            val str = (uiState.value as Number).toInt().toString()
            I3_2.b(str, showAboutData.a(
                s0.o_2.a, s0.b.e), z0.T_2.d(4279835423L), mb.b.A(32), null, x_2(800), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024)
            return
        }
        (composer as f0.q_2).R()
    }

    private fun invokeDescriptionItem(gridScope: L.c_2, composer: f0.m_2, i: Int) {
        // R() replaces drawing only when i masked with 17 is exactly 16 and E() returns true.
        if ((i and 17) != 16 || !(composer as f0.q_2).E()) {
            val composerImpl = composer as f0.q_2
            // uiState.value is cast to ShowAboutUiState on every pass that draws, so index 4
            // throws ClassCastException if the holder carries a Number.
            DescriptionText(
                (uiState.value as ShowAboutUiState).description,
                fi.b.R(composer, 2132018470),
                androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(s0.o_2.a, 1f), 16f, 0f, 2),
                Z0.P_2.a(composerImpl.k(I3_2.a) as Z0.P_2, AppColors.descriptionColor, mb.b.A(12), x_2.g, null, null, 0L, null, 4, mb.b.A(21), null, null, 16613368),
                Z0.G_2(z0.w_2.e, mb.b.A(12), x_2.k, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528), composerImpl, 1772928)
            return
        }
        (composer as f0.q_2).R()
    }

    private fun invokeTitleRow(gridScope: L.c_2, composer: f0.m_2, i: Int) {
        if ((i and 17) != 16 || !(composer as f0.q_2).E()) {
            val a = s0.o_2.a
            val c = androidx.compose.foundation.layout.c_2.c(a, 1f)
            val i10 = 16f
            val smallPadding = 8f
            // Padding is 16 on three sides and smallPadding on the fourth. smallPadding is reused
            // in the icon box's a_2.l call, so changing it affects both.
            val m = androidx.compose.foundation.layout.a_2.n(c, i10, i10, i10, smallPadding)
            val divider = K.w0_2.b(K.j_2.g, s0.b.k, composer, 54)
            val composerImpl0 = composer as f0.q_2
            val p = composerImpl0.P
            val divider0 = composerImpl0.m()
            val materialized = s0.a_2.f(composer, m)
            val getLongestTextSize = Q0.i_2.b
            // This opens the first of two nested b0 blocks; the second opens at the icon box. Each
            // block is closed by one of the two r(true) calls at the end, the inner block first.
            composerImpl0.b0()
            if (composerImpl0.O) {
                composerImpl0.l(getLongestTextSize)
            } else {
                composerImpl0.k0()
            }
            f0.r_2.b0(composer, divider, Q0.i_2.g)
            f0.r_2.b0(composer, divider0, Q0.i_2.f)
            val applier = Q0.i_2.j
            // A1.A_2.A runs when O is true or when N() differs from P, which was read before b0.
            if (composerImpl0.O || composerImpl0.N() != p) {
                A1.A_2.A(p, composerImpl0, p, applier)
            }
            f0.r_2.b0(composer, materialized, Q0.i_2.d)
            I3_2.b(
                fi.b.R(composer, 2132017442),
                null,
                z0.w_2.e,
                mb.b.A(14),
                null,
                x_2.i,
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
            composerImpl0.X(-1642277651)
            var i11 = composerImpl0.N()
            if (i11 == f0.l_2.a) {
                // Created only when N() returns the f0.l_2.a marker; later passes reuse the
                // instance handed to h0.
                i11 = StateAction(uiState, 27)
                composerImpl0.h0(i11)
            }
            val function000 = i11 as Function0<Unit>
            composerImpl0.r(false)
            val boxModifier = androidx.compose.foundation.layout.a_2.l(fi.g_2.F(a, false, null, function000, 31), smallPadding, 4f)
            val divider1 = K.o_2.e(s0.b.a, false)
            val boxHash = composerImpl0.P
            val divider2 = composerImpl0.m()
            val boxMaterialized = s0.a_2.f(composer, boxModifier)
            composerImpl0.b0()
            if (composerImpl0.O) {
                composerImpl0.l(getLongestTextSize)
            } else {
                composerImpl0.k0()
            }
            f0.r_2.b0(composer, divider1, Q0.i_2.g)
            f0.r_2.b0(composer, divider2, Q0.i_2.f)
            // applier and getLongestTextSize are reused from the outer row, so both blocks use
            // Q0.i_2.j and Q0.i_2.b.
            if (composerImpl0.O || composerImpl0.N() != boxHash) {
                A1.A_2.A(boxHash, composerImpl0, boxHash, applier)
            }
            f0.r_2.b0(composer, boxMaterialized, Q0.i_2.d)
            d0.h1_2.b(fi.g_2.P(2131231539, composer, 54), fi.b.R(composer, 2132017403), a, AppColors.iconTint, composer, 3456, 0)
            // Closes the icon box's b0; the next r(true) closes the row's. Dropping either one
            // unbalances every later call on composerImpl0.
            composerImpl0.r(true)
            composerImpl0.r(true)
            return
        }
        (composer as f0.q_2).R()
    }
}
