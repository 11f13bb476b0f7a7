package com.melvelio.aravali.gamification.model

import com.google.gson.annotations.SerializedName

/**
 * The daily goal streak after a listened episode: the goals met in a row and the league stats
 * UserActivityStore keeps with it.
 */
data class DailyGoalStreakResponse(
    @SerializedName("n_goals") val nGoals: Int? = null,
    @SerializedName("rank") val rank: Long = 0L,
    @SerializedName("current_points") val currentPoints: Long = 0L,
    @SerializedName("current_league") val currentLeague: String? = null,
)
