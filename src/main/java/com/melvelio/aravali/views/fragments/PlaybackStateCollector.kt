/*
 * Collects the fragment's playback-state flow into a PlaybackStateHandler with mode 0, suspending
 * while the flow runs.
 */
package com.melvelio.aravali.views.fragments

class PlaybackStateCollector {

    private val fragment: ProfileActivitiesFragment

    constructor(param: ProfileActivitiesFragment) : super() {
        fragment = param
    }

    suspend fun collectState() =
        fragment.getPlaybackStateFlow().collect(PlaybackStateHandler(fragment, 0))
}
