package com.melvelio.aravali.master.ui

import android.content.Intent
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.playerMedia3.ui.PlayerActivity

/** The room the bottom navigation takes at the screen's foot, which a screen's bottom button keeps clear of. */
fun MasterActivity.getBottomMargin(): Int = mBinding.bottomNavigation.height

/**
 * Plays [episode] of [show] (queued before by the caller) from [source]: the app's player takes it
 * as its current episode, and the player screen (PlayerActivity) opens on it.
 */
fun MasterActivity.startPlayerActivity(source: String, episode: CUPart, show: Show) {
    episode.id?.let { media3PlayerRepo.setCurrentEpisode(it.toString()) }
    startActivity(
        Intent(this, PlayerActivity::class.java)
            .putExtra("source", source).putExtra("show_id", show.id).putExtra("episode_id", episode.id)
    )
}
