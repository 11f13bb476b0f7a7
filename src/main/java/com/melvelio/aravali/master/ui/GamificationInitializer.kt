/*
 * Runs gamification setup for the master activity, stopping at once if config is missing or
 * gamification is disabled. In order, it syncs the user's activity, may refresh the leaderboard
 * based on a stored popup date, shows the intro popup, loads league results, and marks
 * gamification as seen for this session.
 */
package com.melvelio.aravali.master.ui

import androidx.datastore.preferences.core.edit
import app.config.AppConfig
import gamification.UserActivityStore
import appdata.AppDataManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class GamificationInitializer(private val activity: MasterActivity) {
    suspend fun initialize() = with(activity) {
        AppConfig.config?.let { config ->
            if (!config.isGamificationEnabled) return@with
        } ?: return@with

        AppDataManager.getUser()?.id?.toInt()?.let {
            mMasterViewModel.syncUserActivity(it)
        }

        // Takes one snapshot of the stored preferences via first() rather than collecting later
        // changes.
        val preferences = UserActivityStore.getUserActivityPreferences(activity).data.first()

        val date1String = preferences[UserActivityStore.goalBrokenPopupKey]
        val date1 = if (date1String != null) {
            LocalDate.parse(date1String, DateTimeFormatter.ISO_DATE)
        } else {
            null
        }
        val date2 = LocalDate.now()

        // Refreshes when no goal-broken popup date is stored or when the stored ISO date is today;
        // any other stored date skips the refresh.
        if (date1 == null || date2.isEqual(date1)) {
            mMasterViewModel.refreshLeaderboard()
        }

        AppConfig.config?.let {
            if (it.showLeaderboardIntroPopup) {
                showLeaderboardIntroPopup()
            }
        }

        AppConfig.config?.let {
            if (it.isLeagueResultAvailable) {
                delay(1000)
                mMasterViewModel.loadLeaderboardFor()
            }
        }

        AppConfig.config?.let {
            if (it.isGamificationSeen) {
                UserActivityStore.getUserActivityPreferences(activity).edit { userPreferences ->
                    userPreferences[UserActivityStore.isSeenThisSessionKey] = true
                }
            }
        }
    }
}
