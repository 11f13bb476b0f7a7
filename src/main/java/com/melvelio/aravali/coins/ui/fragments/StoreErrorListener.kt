package com.melvelio.aravali.coins.ui.fragments

import app.player.settings.ViewVisibility
import app.ui.widgets.CancelCallback

/** Retry of the store's error state: shows the loader again and reloads the coin packs. */
class StoreErrorListener(private val host: StoreFragment) : CancelCallback {
    override fun onRetry() {
        host.vm.packSelection.apply {
            errorVisibility = ViewVisibility.GONE
            progressVisibility = ViewVisibility.VISIBLE
        }
        host.vm.getPackSection()
    }
}
