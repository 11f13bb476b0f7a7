package com.melvelio.aravali.show.ui.fragments

import androidx.lifecycle.withResumed

/**
 * This class manages the lifecycle-aware initialization of the shop book view.
 * It ensures the view is only initialized once the fragment is in the RESUMED state.
 */
internal class ShopBookInitCollector(
    private val fragment: ShowShopBookFragment
) {
    suspend fun collect() {
        // Suspends until RESUMED and runs initView once. If the lifecycle is destroyed first,
        // withResumed throws instead.
        fragment.lifecycle.withResumed {
            fragment.initView()
        }
    }
}
