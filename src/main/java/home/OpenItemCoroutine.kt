package home

import com.melvelio.aravali.homeV2.ui.HomeViewModel.Event.OpenEpisode
import com.melvelio.aravali.homeV2.ui.HomeViewModel.Event.OpenShow
import com.melvelio.aravali.homeV2.ui.HomeViewModel.Event.OpenTrailer
import feed.ContentItemState
import tracking.Tracker

/**
 * Handles a content item click, if there is an item:
 * - **"show"** sends [OpenShow] with id, slug, event data, the auto-trigger flag
 *   and the premium flag
 * - **"trailer"** sends [OpenTrailer] with the index (0 if missing) and the
 *   trailers (empty if missing)
 * - **"episode"** sends [OpenEpisode] with the item id
 *
 * The item is then tracked, whatever its type.
 */
class OpenItemCoroutine(
    /** The content item to open. */
    private val contentItem: ContentItemState?,

    /** The ViewModel whose event channel receives the event. */
    private val viewModel: HomeViewModel,

    /** Whether to auto-trigger the trailer. */
    private val autoTriggerTrailer: Boolean
) {

    suspend operator fun invoke() {
        // A null item sends nothing and isn't tracked. Matching is exact and case-sensitive; any
        // other type sends no event but is still tracked.
        if (contentItem != null) {
            // Dispatch based on content item type
            when (contentItem.type) {
                "show" -> {
                    viewModel.eventChannel.send(
                        OpenShow(
                            contentItem.id,
                            contentItem.slug,
                            contentItem.eventData,
                            autoTriggerTrailer,
                            contentItem.isPremium
                        )
                    )
                }
                "trailer" -> {
                    val index = contentItem.index
                    // A missing index opens the first position, 0.
                    val activeSliderPos = index ?: 0
                    // Missing trailers become an empty list rather than null.
                    val trailers = contentItem.trailers ?: ArrayList()
                    viewModel.eventChannel.send(
                        OpenTrailer(
                            activeSliderPos,
                            trailers
                        )
                    )
                }
                "episode" -> {
                    // An episode item needs a non-null id; a null id throws before anything is
                    // sent or tracked.
                    viewModel.eventChannel.send(
                        OpenEpisode(
                            contentItem.id!!
                        )
                    )
                }
            }

            // Track the content item
            Tracker.track(contentItem)
        }
    }
}
