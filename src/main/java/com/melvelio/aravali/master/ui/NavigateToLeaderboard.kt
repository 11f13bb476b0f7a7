/*
 * Opens the V2 leaderboard when the config flag is true; a null config or flag opens the original
 * leaderboard.
 */
package com.melvelio.aravali.master.ui

import com.melvelio.aravali.R
import app.config.AppConfig
import navigation.navigateSafelyById

fun MasterActivity.navigateToLeaderboard() {
    if (AppConfig.config?.isNewLeaderboardAvailable == true) {
        mNavController.navigateSafelyById(R.id.leaderboardV2Fragment, null)
    } else {
        mNavController.navigateSafelyById(R.id.leaderboardFragment, null)
    }
}
