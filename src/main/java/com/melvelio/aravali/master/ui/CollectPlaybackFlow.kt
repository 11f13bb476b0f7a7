package com.melvelio.aravali.master.ui

import kotlinx.coroutines.CoroutineScope

/** Collects the activity's playback state flow for as long as the coroutine runs. */
internal class CollectPlaybackFlow(private val activity: MasterActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or this coroutine is cancelled.
        activity.playbackStateFlow.collect(PlaybackStateCollector(activity, 3))
    }
}
