/*
 * Waits until the activity is resumed, then picks one dialog from the zone status of the
 * leaderboard data and sends an analytics event, logging a fixed message instead of throwing when
 * anything fails.
 */
package com.melvelio.aravali.master.ui

import analytics.AnalyticsTracker
import analytics.event
import androidx.lifecycle.withResumed
import com.melvelio.aravali.gamification.model.LeagueLeaderboardResponse
import kotlinx.coroutines.CoroutineScope
import app.leaderboard.dialog.LeaderboardShareDialog
import app.leaderboard.dialog.ZoneDemotionPopup
import leaderboard.ZoneResultDialog
import logging.AppLogger

/** Once the activity is resumed, shows the leaderboard result popup that matches the zone status. */
internal class ShowGamificationLeaderboardPopup(private val activity: MasterActivity, private val zoneData: LeagueLeaderboardResponse.ZoneData) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withResumed suspends until the lifecycle reaches RESUMED and runs the block then, so the
        // dialogs are shown on a resumed fragment manager.
        activity.withResumed {
            try {
                val statusCode = zoneData.zoneStatus
                if (statusCode == 1) {
                    val dialog = LeaderboardShareDialog.newInstance(zoneData)
                    dialog.show(activity.supportFragmentManager, LeaderboardShareDialog.TAG)
                } else if (statusCode == -1) {
                    val dialog3 = ZoneDemotionPopup.newInstance(zoneData)
                    dialog3.show(activity.supportFragmentManager, ZoneDemotionPopup.TAG)
                } else if (statusCode == 0) {
                    val dialog2 = ZoneResultDialog.newInstance(zoneData)
                    dialog2.show(activity.supportFragmentManager, ZoneResultDialog.TAG)
                }
                // The event is sent for every status, including values that matched no branch and
                // showed no dialog.
                val event = AnalyticsTracker.event("leaderboard_results_popup_shown")
                event.putParam(zoneData.zoneStatus, "zone_data")
                event.send()
            } catch (e: Exception) {
                // Only a fixed message is logged; the caught exception itself is dropped.
                AppLogger.e("MasterActivity Failed to show showGamificationLeaderBoardPopup")
            }
        }
    }
}
