package accountdeletion

import androidx.compose.foundation.lazy.LazyItemScope
import actions.StateAction
import com.melvelio.aravali.showV2.ui.model.ShowAboutUiState
import d0.I3_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function0
import show.about.ReviewItem
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.clickable

/**
 * caseIndex 0 renders the button label and any other value renders the review item. In case 0,
 * enabled must hold a Boolean and readProgress a Number. Otherwise, readProgress must hold a
 * ShowAboutUiState.
 */
class ReviewSectionContent constructor(
    val enabled: MutableState<*>,
    val readProgress: MutableState<*>,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            0 -> invoke(
                (p1 as RowScope),
                (p2 as Composer),
                (p3 as kotlin.Int)
            )

            else -> invoke(
                (p1 as LazyItemScope),
                (p2 as Composer),
                (p3 as kotlin.Int)
            )

        }
    }

    private fun invoke(gridScope: LazyItemScope, composer: Composer, i: Int) {
        if ((i and 17) != 16 || !(composer as Composer).skipping) {
            val m = Modifier.fillMaxWidth(1f).padding(horizontal = Dp(16f))
            val composerImpl = composer as Composer
            // The click handler is created once and reused. A new one is made only when N()
            // returns Composer.Empty.
            composerImpl.startReplaceGroup(-1393366385)
            var i10 = composerImpl.rememberedValue()
            if (i10 == Composer.Empty) {
                i10 = StateAction(enabled, 26)
                composerImpl.updateRememberedValue(i10)
            }
            val function000 = i10 as Function0<Unit>
            composerImpl.endReplaceGroup()
            ReviewItem(
                m.clickable(onClick = function000 as () -> Unit),
                (readProgress.value as ShowAboutUiState).reviewCount,
                (readProgress.value as ShowAboutUiState).socialProofing?.review,
                composerImpl, 0
            )
            return
        }
        (composer as Composer).skipToGroupEnd()
    }

    private fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
        if ((i and 17) != 16 || !(composer as Composer).skipping) {
            // The remaining count stays in the label until enabled is true. For example,
            // readProgress 3 gives "Continue (3s)".
            I3_2.b(
                if (enabled.value as Boolean) "Continue" else "Continue (${(readProgress.value as Number).toInt()}s)",
                null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 196608, 0, 131038
            )
            return
        }
        (composer as Composer).skipToGroupEnd()
    }

}
