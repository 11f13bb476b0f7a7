/*
 * While the fragment is at least STARTED, collects referral responses and renders each one. Each
 * response hides the loader, then either builds content, views and observers in that order, or
 * shows the error state.
 */
package com.melvelio.aravali.coins.ui.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun collectReferralStarted(host: CoinReferralFragment) {
    host.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Only the success flag of each pair is read.
        host.vm.referralResponse.collect { (isSuccess, _) ->
            host.hideLoadingView()
            if (isSuccess) {
                host.setContentView()
                host.setupViews()
                host.setupObservers()
            } else {
                host.setErrorState()
            }
        }
    }
}
