package com.melvelio.aravali.master.ui

import android.media.AudioManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Collects the playback state while the activity is at least started. */
internal class StartPlaybackObserver(private val activity: MasterActivity, private val audioManager: AudioManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is cancelled on STOPPED and restarted on each return to STARTED. This call
        // suspends until the activity is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, CollectPlaybackState(activity, audioManager))
    }
}
