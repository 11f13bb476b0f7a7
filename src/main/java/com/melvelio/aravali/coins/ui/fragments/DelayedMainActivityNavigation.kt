/*
 * Suspends the calling coroutine for eight seconds, then has the store fragment open the main
 * activity.
 */
package com.melvelio.aravali.coins.ui.fragments

import kotlinx.coroutines.delay

class DelayedMainActivityNavigation(private val fragment: StoreFragment) {
    suspend operator fun invoke() {
        delay(8000)
        fragment.navigateToMainActivity()
    }
}
