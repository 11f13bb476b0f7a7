package home

import com.melvelio.aravali.homeV2.ui.HomeViewModel.Event.OpenBanner
import feed.BannerItemState
import tracking.Tracker

/**
 * Handles a banner click: when the item has a banner, sends [OpenBanner] with the
 * banner, the auto-trigger flag and the item's event data, then tracks the item.
 */
class OpenBannerCoroutine(
    /** The banner item to open. */
    private val homeBannerItem: BannerItemState,

    /** The ViewModel whose event channel receives the event. */
    private val viewModel: HomeViewModel,

    /** Whether to auto-trigger the trailer for the banner's show. */
    private val autoTriggerTrailer: Boolean
) {

    suspend operator fun invoke() {
        val banner = homeBannerItem.banner
        // Without a banner nothing is sent or tracked. Tracking waits for send, which suspends
        // until the channel accepts the event.
        if (banner != null) {
            // Send OpenBanner event
            viewModel.eventChannel.send(
                OpenBanner(
                    banner,
                    autoTriggerTrailer,
                    homeBannerItem.eventData
                )
            )

            // Track the banner item
            Tracker.track(homeBannerItem)
        }
    }
}
