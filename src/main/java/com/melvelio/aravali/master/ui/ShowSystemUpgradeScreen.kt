package com.melvelio.aravali.master.ui

import android.view.View

import extensions.setDebouncedClickListener

internal suspend fun MasterActivity.showSystemUpgradeScreen(message: String) {
    with(mBinding.systemUpgrade) {
        systemUpgradeTvMessage.text = message
        systemUpgradeLayout.visibility = View.VISIBLE
        systemUpgradebtnRetry.setDebouncedClickListener(MasterClickListener(this@showSystemUpgradeScreen, 1))
    }
    // Playback stops only after the upgrade layout has been made visible.
    stopPlayer("bottom_player", "auto")
}
