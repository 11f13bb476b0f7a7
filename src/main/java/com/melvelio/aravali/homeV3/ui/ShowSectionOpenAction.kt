/*
 * Turns a tapped show section into an OpenShow event and sends it on the view model's action
 * channel. The Show model is rebuilt from the section's own fields. Genres are always left empty,
 * and the three coin fields are grouped into a ShowLabelInfo. A null section sends nothing and
 * tracks nothing. ShowSectionTracker is notified only after send returns, so tracking follows the
 * channel accepting the event.
 */
package com.melvelio.aravali.homeV3.ui

import com.melvelio.aravali.homeV3.ui.viewstates.HomeFeedUiModel
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.ShowLabelInfo
import showtracking.ShowSectionTracker

suspend fun showSectionOpenAction(showSection: HomeFeedUiModel.ShowSection?, viewModel: HomeFeedViewModel, isAutoPlay: Boolean) {
    showSection?.let {
        // Arguments are positional: the section id, the built Show, the section's eventData, two
        // flags fixed to false, and the caller's isAutoPlay.
        viewModel.actionChannel.send(
            HomeFeedViewModel.Event.OpenShow(
                it.id,
                Show(
                    id = it.id,
                    slug = it.slug,
                    title = it.title,
                    url = it.uri,
                    imageSizes = it.imageSize,
                    description = it.description,
                    resumeEpisode = it.resumeEpisode,
                    nEpisodes = it.nEpisodes,
                    stickerText = it.stickerText,
                    pinnedReview = it.pinnedReview,
                    genres = emptyList(),
                    showLabelInfo = ShowLabelInfo(
                        coinTextColor = it.coinTextColor,
                        coinBgColor = it.coinBgColor,
                        coinText = it.coinText
                    ),
                    isVip = it.isVip,
                    monetizationType = it.monetizationType,
                    isReel = it.isReel,
                    otherImages = it.otherImages
                ),
                it.eventData,
                false,
                false,
                isAutoPlay
            )
        )

        ShowSectionTracker.onShowSectionOpened(it)
    }
}
