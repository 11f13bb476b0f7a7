package com.melvelio.aravali.homeV3.ui

import com.melvelio.aravali.homeV3.ui.viewstates.BannerUiModel
import kotlinx.coroutines.CoroutineScope

/** Asks the fragment to open a banner of the banner section, to play it when autoPlay is set. */
class HomeFeedBannerAction(
    private val bannerItem: BannerUiModel,
    private val viewModel: HomeFeedViewModel,
    private val autoPlay: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actionChannel.send(HomeFeedViewModel.Event.OpenBanner(bannerItem, autoPlay))
    }
}
