/*
 * Runs EpisodeListCollector each time the episode list fragment reaches STARTED, and cancels it
 * whenever the fragment drops below STARTED.
 */
package com.melvelio.aravali.show.ui.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class StartedLifecycleCollector(
    private val owner: ShowEpisodeListFragment
) {
    suspend fun collect() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            EpisodeListCollector(owner).collect()
        }
    }
}
