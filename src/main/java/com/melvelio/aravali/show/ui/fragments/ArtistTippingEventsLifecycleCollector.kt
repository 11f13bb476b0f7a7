/*
 * Sends the artist tipping view model's events to a kind-0 collector while the fragment is at
 * least started.
 */
package com.melvelio.aravali.show.ui.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class ArtistTippingEventsLifecycleCollector(private val fragment: ArtistTippingFragment) {
    suspend operator fun CoroutineScope.invoke() {
        // repeatOnLifecycle cancels collection on stop and subscribes afresh on each new start.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.artistTippingViewModel.events.collect(ArtistTippingFlowCollector(fragment, 0))
        }
    }
}
