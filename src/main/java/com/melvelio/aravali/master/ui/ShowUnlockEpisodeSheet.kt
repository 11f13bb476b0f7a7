/*
 * Once the activity is resumed, shows the unlock-episode bottom sheet for the rewarded-coins info
 * and counts a successful login.
 */
package com.melvelio.aravali.master.ui

import androidx.lifecycle.withResumed

import com.melvelio.aravali.model.PromoRewardedCoinsInfo
import com.melvelio.aravali.views.widgets.ShowUnlockEpisodeBottomSheet

import logging.AppLogger

import storage.AppDataManager

internal suspend fun MasterActivity.showUnlockEpisodeSheet(info: PromoRewardedCoinsInfo) {
    lifecycle.withResumed {
        // The login count rises only if show does not throw; any exception is logged and
        // swallowed, so the caller continues.
        try {
            ShowUnlockEpisodeBottomSheet.newInstance(info)
                .show(supportFragmentManager, ShowUnlockEpisodeBottomSheet.TAG)
            AppDataManager.incrementUserSuccessfulLoginCount()
        } catch (e: Exception) {
            AppLogger.error("MasterActivity Failed to show showUnlockEpisodeBottomSheet")
        }
    }
}
