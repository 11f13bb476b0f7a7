/*
 * Shows any pending silent coin popup after a one-second delay, then restarts the master activity
 * when the post-payment refresh flag is set.
 */
package com.melvelio.aravali.master.ui

import kotlinx.coroutines.delay
import logging.AppLogger
import prefs.AppDataManager
import prefs.PrefsStore

internal class CoinSilentNotifHandler(private val activity: MasterActivity) {
    suspend fun invoke() {
        activity.mCoinSilentNotifData?.let {
            delay(1000)
            activity.showSilentCoinReceivedPopup(coinSilentNotifData = it)
            // Cleared after showing so the same data does not bring the popup back on a later
            // call.
            activity.mCoinSilentNotifData = null
        }

        if (PrefsStore.getBoolean("refresh_home_post_payment", false)) {
            AppDataManager.setRefreshHomePostPayment(false)
            AppLogger.log("AUTOPLAY -> MainActivity: restartMainActivity called")
            activity.restartMasterActivity()
        }
    }
}
