/*
 * Pushes the wallet from a pack section response into the parent StoreViewPagerFragment, if one is
 * present.
 */
package com.melvelio.aravali.coins.ui.fragments

import com.melvelio.aravali.coins.data.CoinsViewModel

fun syncPackSectionWallet(
    event: CoinsViewModel.Event,
    host: StoreFragment,
) {
    // The cast throws for any other event type.
    val response = (event as CoinsViewModel.Event.PackSectionApiSuccess).response
    if (response != null && host.parentFragment is StoreViewPagerFragment) {
        (host.parentFragment as StoreViewPagerFragment).setupWallet(response.wallet)
    }
}
