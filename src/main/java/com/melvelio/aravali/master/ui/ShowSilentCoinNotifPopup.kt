/*
 * Waits 400 ms, then shows the silent coin bottom sheet once the activity is resumed and bumps the
 * reactivation popup view count.
 */
package com.melvelio.aravali.master.ui

import androidx.lifecycle.withResumed

import com.melvelio.aravali.coins.data.responses.CoinSilentNotifData
import com.melvelio.aravali.coins.ui.fragments.SilentCoinReceivedBottomSheet

import kotlinx.coroutines.delay

import logging.AppLogger

internal suspend fun MasterActivity.showSilentCoinNotifPopup(notifData: CoinSilentNotifData) {
    delay(400)
    AppLogger.info("Notification 4 : show popup")
    // If the lifecycle is destroyed before resuming, this block never runs and the count stays
    // unchanged.
    lifecycle.withResumed {
        SilentCoinReceivedBottomSheet.newInstance(notifData)
            .show(supportFragmentManager, SilentCoinReceivedBottomSheet.TAG)
        mMasterViewModel.increaseReactivationSilentPopupViewedCount()
    }
}
