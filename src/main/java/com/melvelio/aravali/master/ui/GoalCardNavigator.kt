/*
 * After a 500 ms pause, sends the current user to either the gamification or the dashboard
 * destination, passes the user id as an int, and logs goal_home_card_clicked.
 */
package com.melvelio.aravali.master.ui

import android.os.Bundle
import analytics.AnalyticsTracker
import com.melvelio.aravali.R
import app.config.AppConfig
import appdata.AppDataManager
import kotlinx.coroutines.delay
import navigation.navigateSafelyById

class GoalCardNavigator(
    private val activity: MasterActivity
) {
    suspend fun navigate() {
        delay(500L)
        // When there is no user or no id, nothing is navigated and no event is logged.
        AppDataManager.getUser()?.id?.let { userId ->
            val config = AppConfig.config
            // A null config counts as gamification disabled, so it falls through to the dashboard
            // branch.
            if (config != null && config.isGamificationEnabled) {
                val bundle = Bundle().apply {
                    putInt("user_id", userId.toInt())
                }
                activity.mNavController.navigateSafelyById(R.id.nav_gamification, bundle)
            } else {
                val bundle = Bundle().apply {
                    putInt("user_id", userId.toInt())
                }
                activity.mNavController.navigateSafelyById(R.id.dashboardFragment, bundle)
            }
            AnalyticsTracker.createEvent("goal_home_card_clicked").initSession()
        }
    }
}
