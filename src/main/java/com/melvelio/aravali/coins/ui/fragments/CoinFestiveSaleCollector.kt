/*
 * Collects the festive sale fragment's view-model event flow, passing each emitted value to a
 * mode-0 CoinFestiveSaleEventHandler in emission order.
 */
package com.melvelio.aravali.coins.ui.fragments

import kotlinx.coroutines.CoroutineScope

class CoinFestiveSaleCollector(val fragment: CoinFestiveSaleFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val eventsFlow = fragment.vm.eventsFlow
        val coinFestiveSaleEventHandler = CoinFestiveSaleEventHandler(fragment, 0)
        eventsFlow.collect(coinFestiveSaleEventHandler)
    }
}
