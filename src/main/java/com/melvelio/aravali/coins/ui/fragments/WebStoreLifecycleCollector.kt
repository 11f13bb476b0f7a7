/*
 * Runs a VipRibbonDelayJob each time the web store fragment reaches STARTED, so the ribbon post
 * repeats on every restart unless the fragment stops within the delay.
 */
package com.melvelio.aravali.coins.ui.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class WebStoreLifecycleCollector(val fragment: WebStoreFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vipRibbonDelayJob = VipRibbonDelayJob()
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, vipRibbonDelayJob)
    }
}
