package com.melvelio.aravali.master.ui

import androidx.lifecycle.lifecycleScope
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import kotlinx.coroutines.launch

/** The room the bottom navigation takes at the screen's foot, which a screen's bottom button keeps clear of. */
fun MasterActivity.getBottomMargin(): Int = mBinding.bottomNavigation.height

/**
 * Plays [episode] of [show] (queued before by the caller) from [source]: the app's player takes it
 * as its current episode, and OpenPlayerHandler opens the player screen on it (PlayerActivity, or
 * ReelsActivity for a reel show).
 */
fun MasterActivity.startPlayerActivity(source: String, episode: CUPart, show: Show) {
    episode.id?.let { media3PlayerRepo.setCurrentEpisode(it.toString()) }
    openPlayer(show, episode, source)
}

/** Opens the player screen on [part] of [show]; null for either reopens what plays (OpenPlayerHandler). */
fun MasterActivity.openPlayer(show: Show?, part: CUPart?, source: String) {
    lifecycleScope.launch { OpenPlayerHandler(show, this@openPlayer, part, source).invoke() }
}
