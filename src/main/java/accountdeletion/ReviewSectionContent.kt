/*
 * Provides two content bodies chosen by caseIndex. Case 0 writes a Continue label, adding
 * readProgress seconds while enabled is false. Any other index draws a ReviewItem from the review
 * count and review held in readProgress. The two paths cast readProgress differently, so it must
 * hold a Number for case 0 and a ShowAboutUiState for every other index.
 */
package accountdeletion

import actions.StateAction
import com.melvelio.aravali.showV2.ui.model.ShowAboutUiState
import d0.I3_2
import e1.x_2
import f0.Z
import kotlin.Unit
import kotlin.jvm.functions.Function0
import show.about.ReviewItem

class ReviewSectionContent constructor(
    val enabled: Z<*>,
    val readProgress: Z<*>,
    val caseIndex: Int,
) : un.c_2<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            0 -> invoke(
                (p1 as K.z0_2),
                (p2 as f0.m_2),
                (p3 as kotlin.Int)
            )

            else -> invoke(
                (p1 as L.c_2),
                (p2 as f0.m_2),
                (p3 as kotlin.Int)
            )

        }
    }

    private fun invoke(gridScope: L.c_2, composer: f0.m_2, i: Int) {
        // Drawing is replaced by R() only when i masked with 17 is exactly 16 and E() returns
        // true; for example, i = 0 always draws.
        if ((i and 17) != 16 || !(composer as f0.q_2).E()) {
            val m = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(s0.o_2.a, 1f), 16f, 0f, 2)
            val composerImpl = composer as f0.q_2
            composerImpl.X(-1393366385)
            var i10 = composerImpl.N()
            if (i10 == f0.l_2.a) {
                // StateAction(enabled, 26) is created only when N() returns the f0.l_2.a marker;
                // later passes reuse the instance handed to h0.
                i10 = StateAction(enabled, 26)
                composerImpl.h0(i10)
            }
            val function000 = i10 as Function0<Unit>
            composerImpl.r(false)
            ReviewItem(
                fi.g_2.F(m, false, null, function000, 31),
                (readProgress.value as ShowAboutUiState).reviewCount,
                (readProgress.value as ShowAboutUiState).socialProofing?.review,
                composerImpl, 0
            )
            return
        }
        (composer as f0.q_2).R()
    }

    private fun invoke(rowScope: K.z0_2, composer: f0.m_2, i: Int) {
        if ((i and 17) != 16 || !(composer as f0.q_2).E()) {
            // The cast to Boolean throws if enabled holds anything else. readProgress is truncated
            // by toInt(), so 4.9 is shown as 4s.
            I3_2.b(
                if (enabled.value as Boolean) "Continue" else "Continue (${(readProgress.value as Number).toInt()}s)",
                null, 0L, 0L, null, x_2.j, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 196608, 0, 131038
            )
            return
        }
        (composer as f0.q_2).R()
    }

}
