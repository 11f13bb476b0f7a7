package leaderboard

typealias ZoneResultDialog = app.leaderboard.dialog.LeaderboardResultDialog
