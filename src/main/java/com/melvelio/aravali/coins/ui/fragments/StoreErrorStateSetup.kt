package com.melvelio.aravali.coins.ui.fragments

import app.player.settings.ViewVisibility

/**
 * Sets the pack selection state so that only the error view is visible, then attaches a
 * StoreErrorListener for the host.
 */
fun setupStoreErrorState(
    host: StoreFragment,
) {
    host.vm.packSelection.apply {
        progressVisibility = ViewVisibility.GONE
        pageVisibility = ViewVisibility.GONE
        errorVisibility = ViewVisibility.VISIBLE
    }
    // Skipped when the binding or its error view is null.
    host.mBinding?.errorState?.setListener(StoreErrorListener(host))
}
