package app.analytics2

import com.melvelio.aravali.model.Show
import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service

/**
 * Loads the episode page [pageIndex] of [incomingShow]; [autoPlay] is handed on to the update step.
 */
internal suspend fun KukuFMMedia3Service.loadCurrentPage(pageIndex: Int, incomingShow: Show, autoPlay: Boolean) {
    xo.d_2.a.k("loadCurrentPage: $pageIndex")
    // The updater receives autoPlay for the fetched page, and the reset step is passed as the
    // second callback.
    fetchEpisodesForShow(
        incomingShow,
        pageIndex,
        ShowEpisodesUpdater(
            this,
            incomingShow,
            autoPlay
        ),
        ResetPlaybackFlagCoroutine(this)
    )
}
