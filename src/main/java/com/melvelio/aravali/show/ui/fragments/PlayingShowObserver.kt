/*
 * Handles an event payload of exactly two items, an Int followed by a CUPart. When the Int matches
 * the fragment's showId, it passes the CUPart to the fragment's comment tab title.
 */
package com.melvelio.aravali.show.ui.fragments

import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import app.events2.EventPayload

class PlayingShowObserver(
    private val event: EventPayload?,
    private val fragment: ShowPageFragment
) {

    fun observe() {
        val items = event?.items
        val payload = items ?: return
        if (payload.size != 2) return
        val firstItem = payload[0] as Int
        val showId = payload[1] as CUPart

        val playingShowLive: Show? = fragment.playingShowFlow.value as Show?
        val showIdSame = playingShowLive?.id == fragment.showId
        // Nothing is updated while the playing show is this page's show.
        if (showIdSame) {
            return
        }
        val destination = fragment.showPageViewModel.uiState
        if (destination.show?.resumeEpisode != null) {
            return
        }
        if (firstItem == fragment.showId) {
            fragment.updateCommentTabTitle(showId)
        }
    }
}
