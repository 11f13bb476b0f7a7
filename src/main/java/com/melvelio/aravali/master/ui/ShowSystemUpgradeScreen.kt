/*
 * Reveals the system upgrade view with the message and a retry button bound to MasterClickListener
 * with 1, then stops the bottom player.
 */
package com.melvelio.aravali.master.ui

import android.view.View

import viewutils.setOnSafeClickListener

internal suspend fun MasterActivity.showSystemUpgradeScreen(message: String) {
    with(mBinding.systemUpgrade) {
        systemUpgradeMessage.text = message
        root.visibility = View.VISIBLE
        systemUpgradebtnRetry.setOnSafeClickListener(MasterClickListener(this@showSystemUpgradeScreen, 1))
    }
    stopPlayer("bottom_player", "auto")
}
