package com.melvelio.aravali.master.ui

import android.media.AudioManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/** Combines the playback state with the current back stack destination and collects the pairs. */
internal class CollectPlaybackState(private val activity: MasterActivity, private val audioManager: AudioManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // combine emits only once both flows have produced a value. After that it pairs the latest
        // of each whenever either one changes.
        combine(activity.playbackStateFlow, activity.mCurrentBackStackDestinationId) { playbackState, destinationId ->
            playbackState to destinationId
        }.collect(Hn.J_2(11, audioManager, activity))
    }
}
