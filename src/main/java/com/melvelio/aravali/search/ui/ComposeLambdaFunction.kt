/*
 * Supplies three fixed composable bodies from one callable class, picked by mode: mode 0 draws a
 * search-result loading placeholder, mode 1 draws a Retry label inside a row, and any other mode
 * draws the search footer at the full width of the lazy list item. Each branch first checks the
 * changed flags and the composer's skipping state, and skips the whole group when nothing it reads
 * has changed. The companion object holds one shared instance per mode.
 */
package com.melvelio.aravali.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import d0.I3_2
import footers.SearchFooterComposables
import placeholders.LoadingPlaceholders
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope

class ComposeLambdaFunction(val mode: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                val itemScope = scope as LazyItemScope
                // Skipping is allowed only when changed masked with 0x11 is exactly 16; e.g.
                // changed 16 gives 16 and may skip, while changed 17 gives 17 and always
                // recomposes.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    LoadingPlaceholders.SearchResultPlaceholder(composer, 0)
                }
            }
            1 -> {
                val rowScope = scope as RowScope
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I3_2.b("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
            }
            else -> {
                val itemScope = scope as LazyItemScope
                var dirty = changed
                // records whether the item scope changed when the caller left it unknown
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as Composer).changed(itemScope)) 4 else 2)
                }
                // With changed 16 and an unchanged scope, dirty becomes 18 and the group may be
                // skipped; if the scope changed, dirty is 20, and 20 and 0x13 is 16, so the footer
                // is recomposed.
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // fillParentMaxWidth is only reachable on the item scope, hence the with block
                    // around the modifier.
                    SearchFooterComposables.Footer(with(itemScope) { androidx.compose.ui.Modifier.fillParentMaxWidth() }, composer, 0)
                }
            }
        }
    }

    /**
     * Mode 2 takes the else branch, so any mode other than 0 or 1 behaves the same as
     * LazyItemWithFooter.
     */
    companion object {
        val LazyItemContent = ComposeLambdaFunction(0)
        val RetryButtonContent = ComposeLambdaFunction(1)
        @Suppress("ObjectPropertyName")
        val LazyItemWithFooter = ComposeLambdaFunction(2)
    }
}
