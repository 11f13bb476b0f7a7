package com.melvelio.aravali.coins.ui.fragments

import androidx.lifecycle.withResumed

/**
 * Suspends until the lifecycle is RESUMED, then shows the loader and requests referral data.
 */
suspend fun launchReferralWhenResumed(host: CoinReferralFragment) {
    host.lifecycle.withResumed {
        host.showLoadingView()
        host.vm.loadReferralData(host.args.showId)
    }
}
