/*
 * Waits until the activity is resumed, then shows the leaderboard intro popup with true passed to
 * newInstance, logging a fixed message if showing it throws.
 */
package com.melvelio.aravali.master.ui

import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope
import app.leaderboard.dialog.LeaderboardIntroPopup
import logging.AppLogger

/** Once the activity is resumed, shows the leaderboard intro popup. */
internal class ShowLeaderboardIntro(private val activity: MasterActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.withResumed {
            try {
                LeaderboardIntroPopup.newInstance(true).show(activity.supportFragmentManager, LeaderboardIntroPopup.TAG)
            } catch (e: Exception) {
                // The exception itself is not logged.
                AppLogger.e("MasterActivity Failed to open showLeaderboardIntroPopup")
            }
        }
    }
}
