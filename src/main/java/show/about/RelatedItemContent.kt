package show.about

import com.melvelio.aravali.model.DataItem
import com.melvelio.aravali.showV2.data.model.RelatedResponse
import related.RelatedItemViews
import androidx.compose.runtime.Composer as ComposerHandle
import K.d_2 as Spacers
import androidx.compose.ui.Modifier as BaseModifier
import androidx.paging.compose.LazyPagingItems as PagedItems
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding

class RelatedItemContent(
    private val relatedState: PagedItems<RelatedResponse.RelatedItem>,
    private val onItemClick: Function1<RelatedResponse.RelatedItem?, Unit>,
    private val onItemPlay: Function1<DataItem?, Unit>,
    private val onItemMore: Function1<RelatedResponse.RelatedItem?, Unit>
) : (Any?, Any?, Any?, Any?) -> Any? {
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
            // With no change bits for the index, the composer decides: 32 if the index changed, 16
            // if not.
            n2 or (if (composerHandle.changed(n)) 32 else 16)
        } else {
            n2
        }
        // The mask tests bits 0x80, 0x10 and 0x01; for example, dirty 0x90 gives 144, so the item
        // is skipped.
        if ((dirty and 0x91) == 144 && composerHandle.skipping) {
            composerHandle.skipToGroupEnd()
        } else {
            val item = relatedState[n]
            // An index with no loaded item draws nothing, neither the spacer nor the card.
            if (item != null) {
                Spacers.b(
                    composerHandle,
                    BaseModifier.padding(top = Dp(16f))
                )
                RelatedItemViews.relatedItemCard(item, onItemClick, onItemPlay, onItemMore, composerHandle, 0)
            }
        }
        return Unit
    }
}
