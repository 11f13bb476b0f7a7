/*
 * Defines a sealed Event hierarchy whose data-class cases carry API results or a possibly null
 * user, so a when over Event can be exhaustive without an else branch.
 */
package com.melvelio.aravali.profile.ui.viewmodels

import com.melvelio.aravali.challenges.data.ChallengeLeaderboardResponse
import com.melvelio.aravali.model.GoalTime
import com.melvelio.aravali.model.User
import com.melvelio.aravali.profile.data.ListeningStatsResponse

class ListeningStatsViewModel {
    sealed class Event {
        data class OpenUser(val user: User?) : Event()
        data class SetGoalApiSuccess(val goalTime: GoalTime) : Event()
        data class ListeningStatsApiSuccess(val response: ListeningStatsResponse) : Event()
        /**
         * Pairs each leaderboard response with its page number.
         */
        data class LeaderboardApiSuccess(
            val response: ChallengeLeaderboardResponse,
            val pageNo: Int
        ) : Event()
    }
}
