/*
 * Collects the playing-episode flow only while STARTED, cancelling on stop and restarting on each
 * start.
 */
package com.melvelio.aravali.master.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun MasterActivity.collectPlayingEpisodeOnStart() =
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectPlayingEpisodeCoroutine()
    }
