/*
 * Forwards each show page view-model event to a kind-1 collector.
 */
package com.melvelio.aravali.show.ui.fragments

import kotlinx.coroutines.CoroutineScope

internal class ShowPageEventCollector(private val fragment: ShowPageFragment) {
    suspend operator fun CoroutineScope.invoke() {
        // collect suspends until the flow ends or the coroutine is cancelled.
        fragment.showPageViewModel.eventFlow.collect(ShowPageFlowCollector(fragment, 1))
    }
}
