/*
 * Collects the playing-show flow only while STARTED, cancelling on stop and restarting on each
 * start.
 */
package com.melvelio.aravali.master.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun MasterActivity.collectPlayingShowOnStart() =
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectPlayingShowCoroutine()
    }
