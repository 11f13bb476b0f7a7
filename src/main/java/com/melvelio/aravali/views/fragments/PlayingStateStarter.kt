/*
 * Starts playback-state collection each time the fragment reaches STARTED and cancels it when the
 * fragment drops below STARTED; start suspends until the lifecycle is destroyed.
 */
package com.melvelio.aravali.views.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class PlayingStateStarter {

    private val fragment: ProfileActivitiesFragment

    constructor(param: ProfileActivitiesFragment) : super() {
        fragment = param
    }

    suspend fun start() =
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { PlaybackStateCollector(fragment).collectState() }
}
