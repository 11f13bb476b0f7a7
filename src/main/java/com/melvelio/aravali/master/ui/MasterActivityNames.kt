package com.melvelio.aravali.master.ui

import android.content.Intent
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show

/**
 * Plays [episode] of [show] (queued before by the caller) from [source]: the app's player takes it
 * as its current episode, and the player screen (PlayerActivity) opens on it.
 */
fun MasterActivity.startPlayerActivity(source: String, episode: CUPart, show: Show) {
    episode.id?.let { media3PlayerRepo.setCurrentEpisode(it.toString()) }
    startActivity(
        Intent().setClassName(this, "com.melvelio.aravali.playerMedia3.ui.PlayerActivity")
            .putExtra("source", source).putExtra("episode", episode).putExtra("show", show)
    )
}
