/*
 * Collects the store view model's event flow and hands each event to the fragment's handler.
 */
package com.melvelio.aravali.coins.ui.fragments

class StoreViewModelFlowCollector(private val fragment: StoreFragment) {
    suspend operator fun invoke() =
        fragment.vm.eventsFlow.collect {
            fragment.handleStoreEvent(it)
        }

}
