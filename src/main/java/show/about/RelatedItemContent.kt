/*
 * Renders one related-item row of a lazy list. It casts the untyped index, composer and
 * change-bitmask arguments and decides whether the row may be skipped. Otherwise it looks the item
 * up in the paged source and emits a spacer, then a card wired to the three callbacks.
 */
package show.about

import callbacks.ItemContent
import com.melvelio.aravali.model.DataItem
import com.melvelio.aravali.showV2.data.model.RelatedResponse
import related.RelatedItemViews
import runtime.ComposerHandle
import runtime.ComposerHandleImpl
import spacing.Spacers
import ui.BaseModifier
import v4.PagedItems

class RelatedItemContent(
    private val relatedState: PagedItems<RelatedResponse.RelatedItem>,
    private val onItemClick: Function1<RelatedResponse.RelatedItem?, Unit>,
    private val onItemPlay: Function1<DataItem?, Unit>,
    private val onItemMore: Function1<RelatedResponse.RelatedItem?, Unit>
) : ItemContent {
    override fun invoke(
        lazyItemScope: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        val n = (index as Number).toInt()
        val composerHandle = composer as ComposerHandle
        val n2 = (changed as Number).toInt()
        // Skip the item when its index is unchanged and the composer allows skipping.
        val dirty = if ((n2 and 0x30) == 0) {
            // Fills the index bits only when the caller left them unset: 32 if the composer
            // reports the index changed, 16 if not.
            n2 or (if ((composerHandle as ComposerHandleImpl).changed(n)) 32 else 16)
        } else {
            n2
        }
        // 0x91 keeps bits 1, 16 and 128. For example, changed=128 with an unchanged index gives
        // dirty 144 and may skip, while a changed index gives 160, which masks to 128, and the row
        // recomposes.
        if ((dirty and 0x91) == 144 && (composerHandle as ComposerHandleImpl).canSkip()) {
            composerHandle.skipToGroupEnd()
        } else {
            val item = relatedState.itemAt(n)
            // A null item emits nothing, so the spacer only ever appears directly before a card.
            if (item != null) {
                Spacers.spacer(
                    composerHandle,
                    androidx.compose.foundation.layout.a_2.o(
                        BaseModifier.EMPTY,
                        0.0f,
                        16f,
                        0.0f,
                        0.0f,
                        13
                    )
                )
                RelatedItemViews.relatedItemCard(item, onItemClick, onItemPlay, onItemMore, composerHandle, 0)
            }
        }
        return Unit
    }
}
