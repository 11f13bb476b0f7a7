/*
 * Sends the artist tipping overlay state to a kind-1 collector while the fragment is at least
 * started.
 */
package com.melvelio.aravali.show.ui.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class ArtistTippingLifecycleCollector(private val fragment: ArtistTippingFragment) {
    suspend operator fun CoroutineScope.invoke() {
        // Collection is cancelled on stop and restarts from a new subscription on the next start.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.artistTippingViewModel.overlayState.collect(ArtistTippingFlowCollector(fragment, 1))
        }
    }
}
