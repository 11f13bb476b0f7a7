package app.leaderboard.dialog

typealias ZoneDemotionPopup = app.leaderboard.dialog.LeaderboardResultDialog
