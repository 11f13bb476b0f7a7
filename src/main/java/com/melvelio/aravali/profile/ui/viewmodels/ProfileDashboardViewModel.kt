/*
 * Defines a sealed Event hierarchy of three data-class cases whose var fields, unlike vals, can be
 * reassigned after an event is created.
 */
package com.melvelio.aravali.profile.ui.viewmodels

import com.melvelio.aravali.gamification.model.ActivityStatsResponse
import com.melvelio.aravali.gamification.model.ClaimPointsResponse

class ProfileDashboardViewModel {
    sealed class Event {

        data class DashboardApiSuccess(var response: ActivityStatsResponse) : Event()
        data class DailyStreakSuccess(var nGoals: Int) : Event()
        data class PointsClaimedSuccess(var response: ClaimPointsResponse) : Event()

    }
}
