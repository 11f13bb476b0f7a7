package com.melvelio.aravali.master.ui

/** The room the bottom navigation takes at the screen's foot, which a screen's bottom button keeps clear of. */
fun MasterActivity.getBottomMargin(): Int = mBinding.bottomNavigation.height

/** Plays [episode] of [show] in the app's player, the episode first in its queue. */
fun MasterActivity.startPlayerActivity(source: String, episode: com.melvelio.aravali.model.CUPart, show: com.melvelio.aravali.model.Show) {
    media3PlayerRepo.setEpisodes(show, listOf(episode))
    media3PlayerRepo.setCurrentEpisode(episode.id.toString())
}
