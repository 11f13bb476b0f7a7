package com.melvelio.aravali.coins.ui.fragments

import android.net.Uri
import com.melvelio.aravali.coins.data.CoinsViewModel
import com.melvelio.aravali.master.ui.MasterActivity

/**
 * Passes the URI from a NavigateUsingUri event to the hosting MasterActivity's deep link handling,
 * with "store_tab" as the location source. Under any other activity it does nothing.
 */
fun navigateToStoreDeepLink(
    host: StoreFragment,
    event: CoinsViewModel.Event,
) {
    if (host.activity is MasterActivity) {
        (host.activity as MasterActivity).apply {
            // The cast throws for other event types.
            val uri = Uri.parse((event as CoinsViewModel.Event.NavigateUsingUri).uri)
            openedViaDeepLink(uri, locationSource = "store_tab")
        }
    }
}
