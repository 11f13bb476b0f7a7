package com.melvelio.aravali.gamification.model

import com.google.gson.annotations.SerializedName

/**
 * The user's goal and leaderboard stats for the profile dashboard; UserActivityStore keeps them.
 */
data class ActivityStatsResponse(
    var rank: Int? = null,
    @SerializedName("rank_update") var rankUpdate: String? = null,
    var league: String? = null,
    @SerializedName("weekly_points") var weeklyPoints: Int? = null,
    @SerializedName("monthly_points") var monthlyPoints: Int? = null,
    @SerializedName("user_seen_intro") var userSeenIntro: Boolean? = null,
    @SerializedName("user_seen_tooltip") var userSeenTooltip: Boolean? = null,
    @SerializedName("max_goals") var maxGoals: List<Int>? = null,
    @SerializedName("leaderboard_status") var leaderboardStatus: String? = null,
    @SerializedName("k_points") var kPoints: Int? = null,
    @SerializedName("leaderboard_title") var leaderboardTitle: String? = null,
    @SerializedName("goal_broken_popup") var goalBrokenPopup: String? = null,
    @SerializedName("streak_repair_count") var streakRepairCount: Int? = null,
)
