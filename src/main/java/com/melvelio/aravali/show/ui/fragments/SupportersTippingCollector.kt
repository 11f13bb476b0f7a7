/*
 * Sends every value of the view model's tippingFlow to a SupportersTippingHandler bound to the
 * fragment, suspending while it collects.
 */
package com.melvelio.aravali.show.ui.fragments

internal class SupportersTippingCollector(
    private val owner: SupportersTippingViewTabFragment
) {
    suspend fun collect() {
        owner.supportersTippingViewTabViewModel.tippingFlow.collect(
            SupportersTippingHandler(
                fragment = owner,
            )
        )
    }
}
