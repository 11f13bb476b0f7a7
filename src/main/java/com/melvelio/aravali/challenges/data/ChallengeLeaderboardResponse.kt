package com.melvelio.aravali.challenges.data

/**
 * One page of the goals leaderboard; no caller reads its fields yet.
 */
class ChallengeLeaderboardResponse
