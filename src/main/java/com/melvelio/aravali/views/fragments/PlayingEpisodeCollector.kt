/*
 * Collects the fragment's playing-episode flow into a PlaybackStateHandler with mode 1, suspending
 * while the flow is active.
 */
package com.melvelio.aravali.views.fragments

class PlayingEpisodeCollector {

    private val fragment: ProfileActivitiesFragment

    constructor(param: ProfileActivitiesFragment) : super() {
        fragment = param
    }

    suspend fun collectState() : Unit = 
        fragment.getPlayingEpisodeFlow().collect(PlaybackStateHandler(fragment, 1))
}
