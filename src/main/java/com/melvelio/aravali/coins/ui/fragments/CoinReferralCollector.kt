/*
 * Collects the referral fragment's view-model event flow into a FragmentEventCollector built with
 * mode 11, which receives each event in emission order.
 */
package com.melvelio.aravali.coins.ui.fragments

import collectors.FragmentEventCollector
import kotlinx.coroutines.CoroutineScope

class CoinReferralCollector(val fragment: CoinReferralFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val eventsFlow = fragment.vm.eventsFlow
        val fragmentEventCollector = FragmentEventCollector(fragment, 11)
        eventsFlow.collect(fragmentEventCollector)
    }
}
