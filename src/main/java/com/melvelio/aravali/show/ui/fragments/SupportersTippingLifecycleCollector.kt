/*
 * Sends the supporters tab's UI state to a kind-2 collector while the fragment is at least
 * started.
 */
package com.melvelio.aravali.show.ui.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class SupportersTippingLifecycleCollector(private val fragment: SupportersTippingFragment) {
    suspend operator fun CoroutineScope.invoke() {
        // Collection stops on stop and resubscribes on each later start.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.supportersTippingViewTabViewModel.uiState.collect(SupportersTippingFlowCollector(fragment, 2))
        }
    }
}
