package com.melvelio.aravali.homeV3.ui

import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.model.Show
import kotlinx.coroutines.CoroutineScope

/** Resumes the banner's show: asks the fragment to play (or pause) it. */
class BannerAction(
    private val viewModel: HomeFeedViewModel,
    private val show: Show,
    private val eventData: EventData?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actionChannel.send(HomeFeedViewModel.Event.PlayPause(show, eventData))
    }
}
