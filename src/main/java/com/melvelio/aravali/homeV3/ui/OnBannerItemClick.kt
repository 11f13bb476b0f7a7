package com.melvelio.aravali.homeV3.ui

import kotlinx.coroutines.CoroutineScope
import viewstate.ContentItemState

/**
 * A tapped banner item that stands for a show plays it when autoPlay is set, else opens it; any
 * other item (or none) does nothing.
 */
class OnBannerItemClick(
    private val contentItemViewState: ContentItemState?,
    private val viewModel: HomeFeedViewModel,
    private val autoPlay: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val show = contentItemViewState?.toShow() ?: return
        val eventData = contentItemViewState.eventData
        viewModel.actionChannel.send(
            if (autoPlay) HomeFeedViewModel.Event.PlayPause(show, eventData)
            else HomeFeedViewModel.Event.OpenShow(show.id, show, eventData, false, true, false)
        )
    }
}
