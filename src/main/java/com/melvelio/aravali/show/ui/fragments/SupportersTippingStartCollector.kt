/*
 * Restarts SupportersTippingCollector whenever the fragment reaches STARTED and cancels it below
 * STARTED, so tipping values are handled only while the fragment is visible.
 */
package com.melvelio.aravali.show.ui.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class SupportersTippingStartCollector(
    private val owner: SupportersTippingViewTabFragment
) {
    suspend fun collect() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SupportersTippingCollector(owner).collect()
        }
    }
}
