package com.melvelio.aravali.master.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Runs [CollectPlaybackFlow] each time the activity reaches the STARTED state. */
class LifecycleStartedCollector(
    private val activity: MasterActivity,
) {
    suspend fun CoroutineScope.run() {
        // repeatOnLifecycle suspends until the activity is destroyed. It cancels the collector on
        // each stop and starts a new one on each start.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { with(CollectPlaybackFlow(activity)) { run() } }
    }
}
