package com.melvelio.aravali.homeV3.ui

import com.melvelio.aravali.homeV3.ui.viewstates.HomeFeedUiModel
import kotlinx.coroutines.CoroutineScope

/** Asks the fragment to open a discount ad's deeplink, with the ad's section as source. */
class OnDiscountAdClicked(
    private val viewModel: HomeFeedViewModel,
    private val deeplink: String,
    private val item: HomeFeedUiModel.DiscountAdSection
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actionChannel.send(HomeFeedViewModel.Event.OpenDeepLink(deeplink, item.slug))
    }
}
