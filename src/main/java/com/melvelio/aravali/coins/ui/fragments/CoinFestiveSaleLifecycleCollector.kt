/*
 * Runs a CoinFestiveSaleCollector each time the fragment reaches STARTED; repeatOnLifecycle
 * cancels that collection below STARTED and restarts it on return.
 */
package com.melvelio.aravali.coins.ui.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CoinFestiveSaleLifecycleCollector(val fragment: CoinFestiveSaleFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val coinFestiveSaleCollector = CoinFestiveSaleCollector(fragment)
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, coinFestiveSaleCollector)
    }
}
