package com.melvelio.aravali.homeV3.ui

import com.melvelio.aravali.homeV3.ui.viewstates.HomeFeedUiModel
import kotlinx.coroutines.CoroutineScope

/** Asks the fragment to open a show list's top-ten page (it opens only while the list has more). */
class AutoPlaySeeAllAction(
    private val viewModel: HomeFeedViewModel,
    private val item: HomeFeedUiModel.ShowListSection
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actionChannel.send(HomeFeedViewModel.Event.OpenTop10(item, "for-you"))
    }
}
