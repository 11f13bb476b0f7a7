/*
 * Collects the view model's show flow into a ShowPageFlowCollector for the fragment; a null flow
 * returns without collecting.
 */
package com.melvelio.aravali.show.ui.fragments

internal class ShowPageViewModelCollector(
    private val fragment: ShowPageFragment
) {
    suspend fun collect() {
        val showPageViewModel = fragment.showPageViewModel
        val dataFlow = showPageViewModel.loadShowFlow() ?: return
        dataFlow.collect(ShowPageFlowCollector(fragment))
    }
}
